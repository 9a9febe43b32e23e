/*
 * Handles the job description step. Arguments from earlier steps are copied into fields at
 * construction, a text watcher keeps a character counter in step with the field, and Next checks
 * the text in order: not empty, at least 50 trimmed characters, no run of 6 to 14 digits, and
 * nothing shaped like an e-mail address. The first failing check shows a message and stops. A
 * passing description is added under "describe" to the carried arguments, and the flow moves to
 * AttachmentFragment2.
 */
package com.torviro.f.postjob;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.EditFieldBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.KeyboardUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class DescribeViewModel extends AndroidViewModel implements View.OnClickListener {
    private EditFieldBinding binding;
    private BaseFragment fragment;
    /**
     * These values are only carried from earlier steps to the next fragment; this step reads none
     * of them itself.
     */
    private String serviceId, budget, skillIds, deadline;
    private String skillNames, payType, clientRate;
    private int clientRateId;
    private boolean isFromLawyerScreen;
    private String lawyerService;

    DescribeViewModel(final Application application, EditFieldBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        bindListeners();
    }

    /**
     * The text is trimmed, so leading and trailing spaces count toward neither the 50-character
     * minimum nor the counter.
     */
    private String getDescription() {
        return binding.editText.getText().toString().trim();
    }

    private void bindListeners() {
        binding.innerLayout.imgBack.setOnClickListener(this);
        binding.innerLayout.tvNext.setOnClickListener(this);
        // Without arguments the carried fields stay null and are forwarded as null.
        if (fragment.getArguments() != null) {
            serviceId = fragment.getArguments().getString("ServiceId");
            skillIds = fragment.getArguments().getString("SkillIds");
            skillNames = fragment.getArguments().getString("SkillNames");
            clientRateId = fragment.getArguments().getInt("ClientRateId");
            clientRate = fragment.getArguments().getString("ClientRate");
            budget = fragment.getArguments().getString("Budget");
            deadline = fragment.getArguments().getString("deadline");
            isFromLawyerScreen = fragment.getArguments().getBoolean("isFromLawyerScreen");
            payType = fragment.getArguments().getString("PayType");
            lawyerService = fragment.getArguments().getString("LawyerService");
        }
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // An empty field restores the hint and resets the counter to 0/5000. Otherwise
                    // the counter shows the trimmed length, so "  abc " shows 3/5000.
                    if (TextUtils.isEmpty(charSequence)) {
                        binding.editText.setGravity(Gravity.TOP);
                        binding.editText.setHint(fragment.getResources().getString(R.string.describe_hint_text));
                        binding.labelText.setText("0/5000");
                        binding.errorText.setVisibility(View.INVISIBLE);
                    } else {
                        binding.editText.setHint(null);
                        int currentLen = charSequence.toString().trim().length();
                        binding.labelText.setText(currentLen + "/5000");
                        // errorText appears once the trimmed length reaches 50 and is hidden below
                        // that.
                        if (currentLen >= 50) {
                            binding.errorText.setVisibility(View.VISIBLE);
                        } else {
                            binding.errorText.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        KeyboardUtils.logScreen(fragment.baseActivity, "Project_Description");
    }

    private boolean validateDescription() {
        if (TextUtils.isEmpty(getDescription())) {
            fragment.baseActivity.showMessage("Please enter description");
            return false;
        }
        // Exactly 50 trimmed characters passes this check.
        if (getDescription().length() < 50) {
            fragment.baseActivity.showMessage("Please add your project description more than 50 characters!");
            return false;
        }
        return true;
    }

    /**
     * The host activity must be PostJobActivity for this cast; this step always reports 0.75
     * progress.
     */
    void updateProgress() {
        ((PostJobActivity) fragment.baseActivity).onBudgetChanged(0.75f);
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(fragment.baseActivity);
        switch (view.getId()) {
            case R.id.img_back:
                fragment.goBack();
                break;
            case R.id.tv_next:
                if (validateDescription()) {
                    // The description may not contain phone numbers or e-mail addresses
                    Pattern checkNumber = Pattern.compile("-?\\d+");
                    String feedBack = binding.editText.getText().toString().trim();
                    Matcher matcher = checkNumber.matcher(feedBack);
                    // Each digit run, with an optional leading minus, is measured, and the minus
                    // counts toward its length. So 12345 passes, 123456 and -12345 are rejected,
                    // and runs of 15 or more characters pass.
                    while (matcher.find()) {
                        if (matcher.group().length() >= 6 && matcher.group().length() <= 14) {
                            fragment.baseActivity.showMessage("You cannot enter number");
                            return;
                        }
                    }
                    Pattern emailPattern = Pattern.compile("([a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+)");
                    String feedBackMail = binding.editText.getText().toString().trim();
                    Matcher matcherEmail = emailPattern.matcher(feedBackMail);
                    while (matcherEmail.find()) {
                        fragment.baseActivity.showMessage("You cannot enter email");
                        return;
                    }

                    Fragment attachmentFragment = new AttachmentFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putString("ServiceId", "" + serviceId);
                    bundle.putString("SkillIds", "" + skillIds);
                    bundle.putString("SkillNames", "" + skillNames);
                    bundle.putString("Budget", budget);
                    bundle.putInt("ClientRateId", clientRateId);
                    bundle.putString("ClientRate", clientRate);
                    // deadline is forwarded as received; it is null when the rate step went
                    // straight here without a deadline step.
                    bundle.putString("deadline", deadline);
                    bundle.putString("describe", binding.editText.getText().toString().trim());
                    bundle.putString("PayType", payType);
                    bundle.putString("LawyerService", lawyerService);
                    bundle.putBoolean("isFromLawyerScreen", isFromLawyerScreen);
                    attachmentFragment.setArguments(bundle);
                    fragment.baseActivity.replaceFragment(attachmentFragment);
                }
                break;
            default:
                break;
        }
    }
}
