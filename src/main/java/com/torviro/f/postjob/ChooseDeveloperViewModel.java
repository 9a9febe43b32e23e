/*
 * Builds the list of skills that belong to one top-level service and routes the user's pick
 * onward. During construction it reads the fragment arguments and finds the service among the top
 * services held by PrefsStore. It then sorts that service's skills and binds them to a
 * ServiceCategoryAdapter, whose filter follows the search box. A pick can come from a tapped row
 * or from the adapter's selected item when Next is pressed, and both reach onServiceSelected2. In
 * edit mode that method posts the skill back to the target fragment; otherwise it opens
 * WantToPayFragment. The owning fragment calls updateToolbar on each resume.
 */
package com.torviro.f.postjob;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.adapter.ServiceCategoryAdapter;
import com.torviro.binding.AbstractSearchBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ServicesModel;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.PrefsStore;
import com.torviro.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

class ChooseDeveloperViewModel extends AndroidViewModel implements View.OnClickListener, ServiceCategoryAdapter.ServiceSelectListener {
    private AbstractSearchBinding binding;
    private BaseFragment fragment;
    private ServiceCategoryAdapter adapter;
    private String lawyerService;
    private List<ServicesModel.Data> services;
    /**
     * Overwritten by the "SkillIds" argument whenever arguments are present, so it can become
     * null; it is read only in edit mode.
     */
    private String skillIds = "";
    private String serviceId;
    private boolean isEdit;
    private boolean fromLawyerScreen;

    ChooseDeveloperViewModel(Application application, AbstractSearchBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;

        setupViews();
    }

    private void setupViews() {
        binding.filterInclude.imgBack.setOnClickListener(this);
        binding.filterInclude.tvNext.setOnClickListener(this);

        if (fragment.getArguments() != null) {
            isEdit = fragment.getArguments().getBoolean("isEdit");
            fromLawyerScreen = fragment.getArguments().getBoolean("isFromLawyerScreen");
            serviceId = fragment.getArguments().getString("ServiceId");
            skillIds = fragment.getArguments().getString("SkillIds");
            lawyerService = fragment.getArguments().getString("LawyerService");
        }

        // Without a service id there is nothing to look up, so list setup, hiding Next and the
        // search listener are all skipped.
        if (TextUtils.isEmpty(serviceId)) return;
        List<ServicesModel.Data> services = new ArrayList<>();
        this.services = new ArrayList<>();

        // With Next hidden, tapping a row through onServiceSelected is the visible way to
        // continue.
        binding.filterInclude.tvNext.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.activity);
        binding.resultsList.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.resultsList.getContext(),
                mLayoutManager.getOrientation());
        binding.resultsList.addItemDecoration(dividerItemDecoration);
        // Copies the stored top services. The loop below compares ids numerically, so serviceId
        // must parse as an int or parseInt throws.
        services = new ArrayList<>(PrefsStore.getTopServices(fragment.activity));

        for (ServicesModel.Data data1 : services) {
            // Stops at the first matching service. If none matches, the field list stays empty and
            // the adapter is never created.
            if (data1.id == Integer.parseInt(serviceId)) {
                this.services.addAll(data1.services);
                break;
            }
        }

        if (this.services != null && !this.services.isEmpty()) {
            // the last entry stays at the end, the rest is sorted by name
            ServicesModel.Data other = this.services.get(this.services.size() - 1);
            this.services.remove(this.services.size() - 1);
            // For [Zeta, Alpha, Misc], Misc is set aside, the rest sort case-insensitively into
            // [Alpha, Zeta], and Misc is appended to give [Alpha, Zeta, Misc].
            Collections.sort(this.services, (s1, s2) -> s1.name.compareToIgnoreCase(s2.name));
            this.services.add(other);

            if (isEdit) {
                for (ServicesModel.Data service : this.services) {
                    // The id must be bounded by a non-digit or by the string's edge. With skillIds
                    // "12,5", ids 12 and 5 match, but id 2 does not, because the "2" inside "12"
                    // follows a digit.
                    if (Pattern.compile("(^|\\D)" + service.id + "(\\D|$)").matcher(skillIds).find()) {
                        service.isSelected = true;
                    }
                }
            }
            showServices();
        }


        binding.searchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing does nothing until showServices has created the adapter.
                if (adapter != null) adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * In edit mode the result goes straight to the target fragment's onActivityResult, and the
     * intent only carries extras; requireNonNull throws if no target fragment was set. Outside
     * edit mode the choice travels forward in WantToPayFragment's arguments.
     */
    private void onServiceSelected2(ServicesModel.Data data) {
        if (isEdit) {
            Intent in = new Intent(fragment.activity, PostJobFragment.class);
            in.putExtra("SkillIds", "" + data.id);
            in.putExtra("SkillNames", data.name);
            in.putExtra("LawyerService", "" + lawyerService);
            Objects.requireNonNull(fragment.getTargetFragment()).
                    onActivityResult(fragment.getTargetRequestCode(),
                            Activity.RESULT_OK, in);
            fragment.activity.getSupportFragmentManager().popBackStack();
        } else {
            Fragment fragment1 = new WantToPayFragment();
            Bundle bundle = new Bundle();
            // The "" + prefix turns a null value into the text "null" rather than a null entry.
            bundle.putString("ServiceId", "" + serviceId);
            bundle.putString("SkillIds", "" + data.id);
            bundle.putString("SkillNames", "" + data.name);
            bundle.putString("LawyerService", "" + lawyerService);
            bundle.putBoolean("isFromLawyerScreen", fromLawyerScreen);
            fragment1.setArguments(bundle);
            fragment.activity.replaceFragment(fragment1);
        }
    }

    private void showServices() {
        // The adapter is created once and attached once, so repeated calls keep the same adapter
        // and its selection.
        if (services != null && services.size() > 0) {
            if (adapter == null) adapter = new ServiceCategoryAdapter(fragment.activity, services, this);
            if (binding.resultsList.getAdapter() == null) binding.resultsList.setAdapter(adapter);
        }
    }

    void updateToolbar() {
        // Outside edit mode this passes 0.2 to onBudgetChanged. In edit mode it calls onNextStep
        // instead and relabels Next with the save string.
        if (!isEdit) ((PostJobActivity) fragment.activity).onBudgetChanged(0.2F);
        else {
            ((PostJobActivity) fragment.activity).onNextStep();
            binding.filterInclude.tvNext.setText(fragment.getString(R.string.save));
        }
    }

    @Override
    public void onServiceSelected(ServicesModel.Data data) {
        onServiceSelected2(data);
    }

    @Override
    public void onClick(View view) {
        // Runs for every click, back included, before the view id is examined.
        KeyboardUtils.hideKeyboard(fragment.activity);
        switch (view.getId()) {
            case R.id.tv_next:
                // Next proceeds only when the adapter exists and reports a selected item;
                // otherwise it shows a prompt instead.
                if (adapter != null && adapter.getSelectedItem() != null) {
                    onServiceSelected2(adapter.getSelectedItem());
                } else {
                    fragment.activity.showMessage("Please select skill");
                }
                break;
            case R.id.img_back:
                fragment.goBack();
                break;
        }
    }
}
