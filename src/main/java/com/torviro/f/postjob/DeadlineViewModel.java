/*
 * Drives the deadline step of job posting. The user picks a date and then a time, and the chosen
 * moment is shown as a long date with a red countdown and kept in the deadline field as
 * "yyyy-MM-dd H:m". Arguments from the previous step are read at construction; in edit mode an
 * existing deadline is displayed and rechecked. A moment that is not in the future, or is more
 * than 999 whole days ahead, clears the field and shows a toast. Next either hands the deadline
 * back to the target fragment and pops the back stack (edit mode) or forwards every argument to
 * DescribeFragment.
 */
package com.torviro.f.postjob;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ItemBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.KeyboardUtils;

import java.sql.Time;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.FormatFlagsConversionMismatchException;
import java.util.Objects;

class DeadlineViewModel extends AndroidViewModel implements View.OnClickListener {
    private ItemBaseBinding binding;
    private boolean isEdit, isFromLawyerScreen;
    private BaseFragment fragment;
    private Calendar calendar;
    /**
     * deadline is null or empty while nothing valid is chosen, and Next refuses to continue in
     * that state; the other strings are only carried through to the next step.
     */
    private String deadline, budget, skillIds, serviceId, lawyerService;
    private String skillNames, payType, clientRate;
    private int clientRateId;
    /**
     * hourOfDay and minute are captured once in initView from the current clock and serve only as
     * the time picker's starting position.
     */
    private int hourOfDay;
    private int minute;

    /**
     * initView runs right away and reads the fragment's arguments, strings and baseActivity, so
     * the fragment must already be attached and have its arguments set.
     */
    DeadlineViewModel(final Application application, ItemBaseBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        initView();
    }

    /**
     * Turns a 24-hour hour and minute into 12-hour text with an AM/PM marker; for example, 14 and
     * 5 give "02:05 PM" in an English locale. computeRemaining parses this text with the matching
     * "hh:mm a" pattern.
     */
    private String formatTime(int hr, int min) {
        Time tme = new Time(hr, min, 0);
        Format formatter = new SimpleDateFormat("hh:mm a");
        return formatter.format(tme);
    }

    private void initView() {
        binding.toolbarInclude.imgBack.setOnClickListener(this);
        binding.toolbarInclude.tvNext.setOnClickListener(this);
        binding.labelThree.setOnClickListener(this);
        // Without arguments every carried field stays null or false, and edit mode stays off.
        if (fragment.getArguments() != null) {
            isEdit = fragment.getArguments().getBoolean("isEdit");
            serviceId = fragment.getArguments().getString("ServiceId");
            skillIds = fragment.getArguments().getString("SkillIds");
            skillNames = fragment.getArguments().getString("SkillNames");
            clientRateId = fragment.getArguments().getInt("ClientRateId");
            clientRate = fragment.getArguments().getString("ClientRate");
            budget = fragment.getArguments().getString("Budget");
            deadline = fragment.getArguments().getString("deadline");
            // In edit mode a stored deadline is shown at once, with its countdown, and checked
            // again against the current time.
            if (isEdit && !TextUtils.isEmpty(deadline)) {
                applyDeadline(deadline);
            }
            isFromLawyerScreen = fragment.getArguments().getBoolean("isFromLawyerScreen");
            payType = fragment.getArguments().getString("PayType");
            lawyerService = fragment.getArguments().getString("LawyerService");
            if (isEdit && !TextUtils.isEmpty(deadline)) {
                applyDeadline(deadline);
            }
        }
        calendar = Calendar.getInstance();
         hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
         minute = calendar.get(Calendar.MINUTE);
        KeyboardUtils.logScreen(fragment.baseActivity, "Deadline_screen");
        // The word "deadline" inside the heading is recoloured with the primary colour.
        binding.labelFour.setText(KeyboardUtils.getColoredText(fragment.baseActivity, fragment.getString(R.string.what_s_your_deadline),
                fragment.getString(R.string.deadline).toLowerCase(), R.color.colorPrimary));
    }

    /**
     * Clears the deadline and puts back the placeholder texts. The single toast covers both ways a
     * pick is rejected: a moment that is not in the future, or one beyond 999 days.
     */
    private void resetDeadline() {
        deadline = "";
        binding.labelThree.setText(fragment.getString(R.string.select_deadline));
        binding.labelTwo.setText("");
        binding.labelOne.setText(String.format(fragment.getString(R.string.job_will_be_ready_before_s), ""));
        binding.labelOne.setVisibility(View.INVISIBLE);
        fragment.baseActivity.showToast("Please select future date within maximum duration 999 days");
    }

    /**
     * DatePicker months are zero-based, so one is added. Month and day are then zero-padded to
     * form a yyyy-MM-dd string; month index 2 and day 7 become 03 and 07. The time picker then
     * opens for that date.
     */
    private void onDatePicked(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        String strYear = String.valueOf(year);
        int pos = monthOfYear + 1;
        String strMonth;
        if (pos < 10) {
            strMonth = "0" + pos;
        } else {
            strMonth = String.valueOf(pos);
        }
        String strDate;
        if (dayOfMonth < 10) {
            strDate = "0" + dayOfMonth;
        } else {
            strDate = String.valueOf(dayOfMonth);
        }

        String date = strYear + "-" + strMonth + "-" + strDate;
        Log.e("PickedDate: ", "Date: " + date);
        showTimePicker(date);
    }

    private void onTimePicked(String date, TimePicker view, int hrs, int min) {
        // The picked moment is built on top of the current clock, so its seconds and milliseconds
        // come from now. It must be strictly later than a second Calendar taken just after it;
        // otherwise the deadline is cleared.
        Calendar userAge = Calendar.getInstance();
        Calendar minAdultAge = Calendar.getInstance();
        userAge.set(Calendar.YEAR, Integer.parseInt(date.split("-")[0]));
        userAge.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.split("-")[2]));
        userAge.set(Calendar.MONTH, Integer.parseInt(date.split("-")[1]) - 1);
        userAge.set(Calendar.HOUR_OF_DAY, hrs);
        userAge.set(Calendar.MINUTE, min);
        if (userAge.getTimeInMillis() > minAdultAge.getTimeInMillis()) {
            String tme = formatTime(hrs, min);
            Log.e("Time ", "-- " + tme);
            try {
                String inputPattern = "yyyy-MM-dd";
                String outputPattern = "EEEE, dd MMMM yyyy";
                // The same display text goes into the deadline label and into the "ready before"
                // sentence.
                String displayDate = KeyboardUtils.convertDate(inputPattern, date, outputPattern) + " at " + tme;
                binding.labelThree.setText(displayDate);

                binding.labelOne.setText(String.format(fragment.getString(R.string.job_will_be_ready_before_s), displayDate));

                binding.labelOne.setVisibility(View.VISIBLE);

                // computeRemaining also writes the countdown label and stores the deadline. A
                // negative result means the 999-day limit was exceeded, so the pick is cleared.
                long diff = computeRemaining(date, tme, hrs, min);
                if (diff < 0) {
                    resetDeadline();
                }
            } catch (ParseException e) {
                Log.e("Date Exception ", "-=------------- " + e);

                e.printStackTrace();
            } catch (FormatFlagsConversionMismatchException e) {
                e.printStackTrace();
            }
        } else {
            resetDeadline();
        }
    }

    // Shows the time left and stores the deadline; a negative result means it is past or more than 999 days ahead.
    private long computeRemaining(String date, String tme, int hrs, int min) {
        // tme must be in hh:mm a form. A parse failure returns 0 before any label or field is
        // changed, and callers reset only on a negative result.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        Date startDate;
        try {
            startDate = simpleDateFormat.parse(date + " " + tme);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        //milliseconds
        long different = 0;
        if (startDate != null) {
            different = startDate.getTime() - new Date().getTime();
        }
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + new Date());
        System.out.println("different : " + different);
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        // The difference is split into whole units by repeated division and remainder. For
        // example, 90,061,000 ms gives 1 day; the 3,661,000 ms left gives 1 hour; 61,000 ms gives
        // 1 minute; and 1,000 ms gives 1 second.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;
        // Beyond 999 whole days, -1 is returned before the countdown label or the deadline field
        // is touched.
        if (elapsedDays > 999) {
            return -1;
        }
        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;
        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;
        long elapsedSeconds = different / secondsInMilli;

        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);

        // With no whole hours the hours are left out of the text; for example, 2 days, 0 hours and
        // 30 minutes reads "2 Days & 30 minutes left".
        if (elapsedHours > 0) {
            if (elapsedDays == 0) {
                String remainingString = elapsedHours + " hours & " + elapsedMinutes + " minutes left";
                String wortToBeColor = elapsedHours + " hours & " + elapsedMinutes + " minutes";
                binding.labelTwo.setText(KeyboardUtils.getColoredText(fragment.baseActivity, remainingString, wortToBeColor, R.color.red));
            } else {
                String remainingString = elapsedDays + " Days & " + elapsedHours + " hours & " + elapsedMinutes + " minutes left";
                String wortToBeColor = elapsedDays + " Days & " + elapsedHours + " hours & " + elapsedMinutes + " minutes";
                binding.labelTwo.setText(KeyboardUtils.getColoredText(fragment.baseActivity, remainingString, wortToBeColor, R.color.red));
            }
        } else {
            String remainingString = elapsedDays + " Days & " + elapsedMinutes + " minutes left";
            String wortToBeColor = elapsedDays + " Days & " + elapsedMinutes + " minutes";
            binding.labelTwo.setText(KeyboardUtils.getColoredText(fragment.baseActivity, remainingString, wortToBeColor, R.color.red));
        }

        // The stored form uses 24-hour values without zero padding, so hours 9 and minutes 5 are
        // stored as "9:5" after the date and a space.
        deadline = date + " " + hrs + ":" + min;

        // The return value is what is left below one minute after the divisions. Java's remainder
        // keeps the dividend's sign, so this value has the same sign as the original difference.
        return different;
    }

    /**
     * Expects the date and a 24-hour H:m time separated by one space. Both parts are converted for
     * display, and the 12-hour time plus the parsed hour and minute go to computeRemaining, which
     * rewrites the field in the same stored form. Only ParseException is caught here.
     */
    private void applyDeadline(String deadline) {
        try {
            String date = deadline.split(" ")[0];
            String time = deadline.split(" ")[1];
            String inputPattern = "yyyy-MM-dd";
            String outputPattern = "EEEE, dd MMMM yyyy";
            date = KeyboardUtils.convertDate(inputPattern, date, outputPattern);
            //convert 24 hr to 12 hr
            inputPattern = "HH:mm";
            outputPattern = "hh:mm a";
            time = KeyboardUtils.convertDate(inputPattern, time, outputPattern);
            binding.labelThree.setText(String.format("%s at %s", date, time));
            binding.labelOne.setText(String.format(fragment.getString(R.string.job_will_be_ready_before_s), String.format("%s at %s", date, time)));
            binding.labelOne.setVisibility(View.VISIBLE);
            long diff = computeRemaining(deadline.split(" ")[0], time, Integer.parseInt(deadline.split(" ")[1].split(":")[0]), Integer.parseInt(deadline.split(" ")[1].split(":")[1]));
            if (diff < 0) {
                resetDeadline();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens on today's date. A minimum of one second before now keeps today selectable while
     * earlier days are disabled.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.baseActivity, this::onDatePicked, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * The lambda captures the picked date so that onTimePicked can combine it with the chosen
     * time. The dialog is in 24-hour mode.
     */
    private void showTimePicker(String date) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(fragment.baseActivity, (timePicker, i, i1) -> onTimePicked(date, timePicker, i, i1), hourOfDay, minute, true);
        timePickerDialog.show();

    }

    /**
     * The host activity must be PostJobActivity for these casts. A new post reports 0.6 progress;
     * edit mode advances the step instead and renames Next to save.
     */
    void updateProgress() {
        if (!isEdit) {
            ((PostJobActivity) fragment.baseActivity).onBudgetChanged(0.6f);
        } else {
            ((PostJobActivity) fragment.baseActivity).onNextStep();
            binding.toolbarInclude.tvNext.setText(fragment.getString(R.string.save));
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any button acts.
        KeyboardUtils.hideKeyboard(fragment.baseActivity);
        switch (view.getId()) {
            case R.id.img_back:
                fragment.goBack();
                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(deadline)) {
                    fragment.baseActivity.showToast("Please select your deadline");
                    return;
                }
                // In edit mode the result goes straight to the target fragment's onActivityResult
                // with its request code, and the Intent serves only as a carrier for the deadline
                // extra. requireNonNull throws if no target fragment was set.
                if (isEdit) {
                    Intent intent = new Intent(fragment.baseActivity, PostJobFragment.class);
                    intent.putExtra("deadline", deadline);
                    Fragment targetFragment = fragment.getTargetFragment();
                    Objects.requireNonNull(targetFragment).onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
                    fragment.baseActivity.getSupportFragmentManager().popBackStack();
                } else {
                    Fragment selectRateFragment = new DescribeFragment();
                    Bundle bundle = new Bundle();
                    // Prefixing "" turns a null value into the text "null".
                    bundle.putString("ServiceId", "" + serviceId);
                    bundle.putString("SkillIds", "" + skillIds);
                    bundle.putString("SkillNames", "" + skillNames);
                    bundle.putString("Budget", budget);
                    bundle.putInt("ClientRateId", clientRateId);
                    bundle.putString("ClientRate", clientRate);
                    bundle.putString("deadline", deadline);
                    bundle.putString("PayType", payType);
                    bundle.putString("LawyerService", lawyerService);
                    bundle.putBoolean("isFromLawyerScreen", isFromLawyerScreen);
                    selectRateFragment.setArguments(bundle);
                    fragment.baseActivity.replaceFragment(selectRateFragment);
                }
                break;
            case R.id.tv_time:
                showDatePicker();
                break;
            default:
                break;
        }
    }
}
