/*
 * Handles the budget step, where the user sets a fixed price or an hourly rate with a range
 * seekbar or by typing. The mode comes from the stored isFixedPrice preference: fixed price uses a
 * 9 to 1500 slider and accepts typed amounts up to 999999, while hourly uses 2 to 50. Slider moves
 * write into the text field, and the field's watcher caps typed values. On Next the amount is
 * checked, then either returned to the target fragment in edit mode or forwarded with the earlier
 * arguments to DescribeFragment or DeadlineFragment.
 */
package com.torviro.f.postjob;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SeekbarFilterBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.util.Objects;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

class EnterRateViewModel extends AndroidViewModel implements View.OnClickListener {
    private SeekbarFilterBaseBinding binding;
    private BaseFragment fragment;
    private boolean isEdit, isFromLawyerScreen;
    /**
     * The mode is read once in setupViews, so a preference change does not affect a view model
     * that already exists.
     */
    private boolean isFixedPrice;
    private String serviceId, payType;
    private String skillNames, skillIds, lawyerService;

    EnterRateViewModel(final Application application, SeekbarFilterBaseBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setupViews();
    }

    private String getRateText() {
        return binding.etSearch.getText().toString().trim();
    }

    private void setupViews() {
        binding.rangeLayout.imgBack.setOnClickListener(this);
        binding.rangeLayout.tvNext.setOnClickListener(this);
        if (fragment.getArguments() != null) {
            isEdit = fragment.getArguments().getBoolean("isEdit");
            serviceId = fragment.getArguments().getString("ServiceId");
            skillIds = fragment.getArguments().getString("SkillIds");
            skillNames = fragment.getArguments().getString("SkillNames");
            isFromLawyerScreen = fragment.getArguments().getBoolean("isFromLawyerScreen");
            payType = fragment.getArguments().getString("PayType");
            lawyerService = fragment.getArguments().getString("LawyerService");
        }
        // If the preference is missing, the default of false selects hourly mode.
        isFixedPrice = PrefsStore.getBooleanPref(fragment.baseActivity, "isFixedPrice", false);
        if (isFixedPrice) {
            binding.tvApply.setText(fragment.baseActivity.getString(R.string.specific_budget_in_mind));
            binding.seekbar.setMinValue(9.0f);
            binding.seekbar.setMaxValue(1500.0f).apply();
            binding.tvCurrent.setText(String.format("$%d", 9));
            binding.tvMax.setText("$1500");
            binding.tvMin.setVisibility(View.GONE);
            // In both modes the text field starts at the slider's minimum.
            binding.etSearch.setText("9");
        } else {
            binding.tvApply.setText(fragment.baseActivity.getString(R.string.specific_hourly_rate_in_mind));
            binding.seekbar.setMinValue(2.0f);
            binding.seekbar.setMaxValue(50.0f).apply();
            binding.tvCurrent.setText("$2/hr");
            binding.tvMax.setText("$50/hr");
            binding.etSearch.setText("2");
        }
        // Each slider change overwrites the text field with the slider value, which also runs the
        // text watcher registered below.
        binding.seekbar.setOnSeekbarChangeListener(new OnSeekbarChangeListener() {
            @Override
            public void valueChanged(Number value) {
                if (isFixedPrice) {
                    binding.tvCurrent.setText(String.format("$%s", value));
                } else {
                    binding.tvCurrent.setText(String.format("$%s/hr", value));
                }
                binding.etSearch.setText(String.valueOf(value));
            }
        });
        // This matches updateProgress and also runs once at construction. In edit mode Next
        // becomes save, and the field and slider start from the saved Budget preference as
        // formatted by KeyboardUtils.formatAmount.
        if (!isEdit) {
            ((PostJobActivity) fragment.baseActivity).onBudgetChanged(0.5f);
        } else {
            ((PostJobActivity) fragment.baseActivity).onNextStep();
            binding.rangeLayout.tvNext.setText(fragment.getString(R.string.save));
            String prefBudget = PrefsStore.getStringPref(fragment.baseActivity, "Budget", "");
            // An empty or missing Budget preference keeps the mode's default start value.
            if (!TextUtils.isEmpty(prefBudget)) {
                binding.etSearch.setText(KeyboardUtils.formatAmount(prefBudget));
                binding.seekbar.setMinStartValue(Float.parseFloat(KeyboardUtils.formatAmount(prefBudget)));
                binding.seekbar.apply();
            }
        }
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        // The watcher is registered after the initial and saved values are written, so those
        // writes are not capped.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A value above the cap is replaced in the field, which runs this watcher again
                // with an in-range value, so the replacement happens once. Typing 1000000 in fixed
                // mode leaves 999999, and typing 75 in hourly mode leaves 50. Values below the
                // minimum are left for the Next check.
                String enterRate = getRateText();
                if (!TextUtils.isEmpty(enterRate)) {
                    if (isFixedPrice) {
                        if (Integer.parseInt(enterRate) > 999999) {
                            binding.etSearch.setText(String.format("%s", "999999"));
                            fragment.baseActivity.showMessage("You can enter between 9  to 9,99,999");
                        }
                    } else {
                        if (Integer.parseInt(enterRate) > 50) {
                            binding.etSearch.setText(String.format("%d", 50));
                            fragment.baseActivity.showMessage("You can enter between 2 to 50");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * This only hides the keyboard. Returning false leaves the editor action unconsumed, so
     * default handling still runs.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        KeyboardUtils.hideKeyboard(fragment.baseActivity);
        return false;
    }

    /**
     * EnterRateFragment calls this on every resume, with the same split as the constructor.
     */
    void updateProgress() {
        if (!isEdit) {
            ((PostJobActivity) fragment.baseActivity).onBudgetChanged(0.5f);
        } else {
            ((PostJobActivity) fragment.baseActivity).onNextStep();
        }
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(fragment.baseActivity);
        switch (view.getId()) {
            case R.id.img_back:
                fragment.goBack();
                break;
            case R.id.tv_next:
                // The checks run in order: empty, then a leading zero (so "05" is rejected before
                // any parsing), then the mode's minimum.
                if (TextUtils.isEmpty(getRateText())) {
                    fragment.baseActivity.showMessage("Please enter specific rate");
                    return;
                }
                if (getRateText().startsWith("0")) {
                    fragment.baseActivity.showMessage("Amount should not start with 0");
                    return;
                }
                if (isFixedPrice && Integer.parseInt(getRateText()) < 9) {
                    fragment.baseActivity.showMessage("You can enter between 9 to 9,99,999");
                    return;
                }
                if (!isFixedPrice && Integer.parseInt(getRateText()) < 2) {
                    fragment.baseActivity.showMessage("You can enter between 2 to 50");
                    return;
                }
                // In edit mode the typed budget is returned with client rate id 0 and empty client
                // rate text. requireNonNull throws if no target fragment was set.
                if (isEdit) {
                    Intent intent = new Intent(fragment.baseActivity, SelectRateFragment.class);
                    intent.putExtra("Budget", getRateText());
                    intent.putExtra("ClientRateId", 0);
                    intent.putExtra("ClientRate", "");
                    intent.putExtra("PayType", payType);
                    intent.putExtra("isFromLawyerScreen", isFromLawyerScreen);
                    Fragment targetFragment = fragment.getTargetFragment();
                    Objects.requireNonNull(targetFragment).onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
                    fragment.baseActivity.getSupportFragmentManager().popBackStack();
                } else {
                    Fragment rateFragment;
                    // These services and the lawyer flow skip the deadline step
                    if (lawyerService.contains(KeyboardUtils.SERVICE_WITHOUT_DEADLINE) || lawyerService.contains(KeyboardUtils.SECOND_SERVICE_WITHOUT_DEADLINE)
                            || isFromLawyerScreen) {
                        rateFragment = new DescribeFragment();
                    } else {
                        rateFragment = new DeadlineFragment();
                    }
                    // No deadline key is added; when DescribeFragment follows directly, it reads a
                    // null deadline.
                    Bundle bundle = new Bundle();
                    bundle.putString("ServiceId", "" + serviceId);
                    bundle.putString("SkillIds", "" + skillIds);
                    bundle.putString("SkillNames", "" + skillNames);
                    bundle.putString("Budget", getRateText());
                    bundle.putInt("ClientRateId", 0);
                    bundle.putString("ClientRate", "");
                    bundle.putString("PayType", payType);
                    bundle.putBoolean("isFromLawyerScreen", isFromLawyerScreen);
                    bundle.putString("LawyerService", lawyerService);
                    rateFragment.setArguments(bundle);
                    fragment.baseActivity.replaceFragment(rateFragment);
                }
                break;
            default:
                break;
        }
    }
}
