/*
 * Collects the client survey and posts it with addClientSurvey. Two SocialAdapter lists, for where
 * the client heard of the service and the service they came for, are built from string arrays. The
 * three gender labels, the country and age fields, the back button and the submit button all share
 * one click handler. The answers live in the adapters' selections, the gender field and the text
 * of the country and age fields. The country list is fetched from the server on each tap, and
 * logEvent tells its reply from the survey reply by tag and opens the picker. A successful send
 * sets RESULT_OK and finishes.
 */
package com.torviro.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.textview.CustomTextView;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.SocialAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ListFormBinding;
import com.torviro.model.CountryModel;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The client survey: how the client heard of us, the service they came for, gender, country, age
 * and what we could do better. Sent with addClientSurvey; the Win page reloads on RESULT_OK.
 */
class AddSurveyViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {
    private final ListFormBinding binding;
    private final BaseActivity activity;
    private final SocialAdapter heardFromAdapter;
    private final SocialAdapter servicesAdapter;
    /**
     * Stays empty until a gender label is tapped, so send refuses the survey before that.
     */
    private String gender = "";

    AddSurveyViewModel(Application application, ListFormBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        // The heard-from list goes in secondRecyclerView and the services list in
        // firstRecyclerView.
        heardFromAdapter = new SocialAdapter(activity, Arrays.asList(activity.getResources().getStringArray(R.array.survey_heard_from)));
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.secondRecyclerView.setAdapter(heardFromAdapter);
        servicesAdapter = new SocialAdapter(activity, Arrays.asList(activity.getResources().getStringArray(R.array.survey_services)));
        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.firstRecyclerView.setAdapter(servicesAdapter);
        binding.imageView.setOnClickListener(this);
        binding.fourthTextView.setOnClickListener(this);
        binding.thirdTextView.setOnClickListener(this);
        binding.fifthTextView.setOnClickListener(this);
        binding.firstTextView.setOnClickListener(this);
        binding.secondTextView.setOnClickListener(this);
        binding.button.setOnClickListener(this);
    }

    /** One of the three gender labels is chosen; it is drawn like a chosen row of the lists. */
    private void chooseGender(CustomTextView chosen) {
        // The label's shown text is what gets sent as the gender.
        gender = chosen.getText().toString();
        // All three labels are redrawn, so the label chosen before returns to the unchosen style.
        for (CustomTextView label : new CustomTextView[]{binding.fourthTextView, binding.thirdTextView, binding.fifthTextView}) {
            boolean isChosen = label == chosen;
            label.setBackground(ContextCompat.getDrawable(activity, isChosen ? R.drawable.black_button_bg : R.drawable.white_button_bg));
            label.setTextColor(isChosen ? Color.WHITE : ContextCompat.getColor(activity, R.color.text_dark));
        }
    }

    /** A list to pick one answer from; the pick is written into the field. */
    private void chooseFrom(String[] answers, CustomTextView field) {
        new AlertDialog.Builder(activity)
                .setItems(answers, (dialog, which) -> field.setText(answers[which]))
                .show();
    }

    private void send() {
        String heardFrom = heardFromAdapter.getSelectedItem();
        String service = servicesAdapter.getSelectedItem();
        // Country and age are read as the field text that chooseFrom writes when the client picks
        // a row.
        String country = binding.firstTextView.getText().toString();
        String age = binding.secondTextView.getText().toString();
        // What we could do better is the one answer the client may leave out.
        if (TextUtils.isEmpty(heardFrom) || TextUtils.isEmpty(service) || TextUtils.isEmpty(gender)
                || TextUtils.isEmpty(country) || TextUtils.isEmpty(age)) {
            activity.showErrorMessage(activity.getString(R.string.answer_every_question));
            return;
        }
        if (!activity.isNetworkAvailable()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("heard_from", heardFrom);
        params.put("service", service);
        params.put("gender", gender);
        params.put("country", country);
        params.put("age", age);
        // Sent even when empty, after trimming.
        params.put("improve", binding.editText.getText().toString().trim());
        new ApiRequest().execute(this, activity, "addClientSurvey", true, params);
    }

    @Override
    public void onClick(View view) {
        // The case ids must match the views given this listener in the constructor; a click on any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.txt_male:
            case R.id.txt_female:
            case R.id.txt_other:
                chooseGender((CustomTextView) view);
                break;
            case R.id.tv_country:
                // The countries are asked for each time the field is tapped; the list opens on the
                // reply.
                if (activity.isNetworkAvailable()) {
                    // No dialog opens here; the reply reaches logEvent under the "getAllCountries"
                    // tag, which then opens it.
                    new ApiRequest().execute(this, activity, "getAllCountries", false, null);
                }
                break;
            case R.id.tv_old:
                chooseFrom(activity.getResources().getStringArray(R.array.survey_ages), binding.secondTextView);
                break;
            case R.id.btn_add_survey:
                send();
                break;
        }
    }

    @Override
    public void logEvent(String response, String requestTag, String message, String code) {
        // Tags are compared exactly with the strings passed to execute.
        if (requestTag.equals("getAllCountries")) {
            CountryModel countries = CountryModel.getCountryList(response);
            // With no country data the array is empty, and the dialog opens with no rows.
            String[] names = new String[countries.data == null ? 0 : countries.data.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = countries.data.get(i).countryName;
            }
            chooseFrom(names, binding.firstTextView);
        } else if (requestTag.equals("addClientSurvey")) {
            activity.showToast(message);
            // Sets RESULT_OK only after the server accepts the survey.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void logError(Throwable throwable, String requestTag, String errorMessage) {
        // ApiRequest has shown the server's message; the answers stay for another try.
    }
}
