/*
 * Shows the sub-categories of one chosen service as a searchable list and moves to the next
 * posting step when one is picked. initViews reads the arguments, then loadCategories pulls the
 * matching service from the stored top services, orders its entries and binds one CategoryAdapter.
 * Picking an item, by tapping it or through Next, runs onCategorySelected. In edit mode that hands
 * the choice back to a target fragment; otherwise it opens the rate or payment step with the
 * service and skill forwarded.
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

import com.torviro.adapter.CategoryAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractSearchBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ServicesModel;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

class ChooseCategoryPresenter extends AndroidViewModel implements View.OnClickListener {

    private BaseFragment fragment;
    private AbstractSearchBinding binding;

    private List<ServicesModel.Data> categories;

    private CategoryAdapter categoryAdapter;

    private boolean isEdit;
    /**
     * Defaults to "0", but an argument bundle replaces it even with null, which initViews then
     * treats as empty.
     */
    private String serviceId = "0";
    private String skillIds = "";

    private boolean isFromLawyerScreen;
    private String lawyerService;

    ChooseCategoryPresenter(Application application, AbstractSearchBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        initViews();
    }

    /**
     * Copies the sub-services of the top service whose id equals serviceId. A non-numeric
     * serviceId makes parseInt throw, and the catch leaves the list unbound.
     */
    private void loadCategories() {
        try {
            categories = new ArrayList<>();
            List<ServicesModel.Data> services = new ArrayList<>(PrefsStore
                    .getTopServices(fragment.activity));
            if (services.size() > 0) {
                for (ServicesModel.Data data : services) {
                    if (data.id == Integer.parseInt(serviceId)) {
                        categories.addAll(data.services);
                        break;
                    }
                }

                if (categories.size() > 0) {
                    // keep the last entry at the end, sort the rest by name
                    ServicesModel.Data other = categories.get(categories.size() - 1);
                    categories.remove(categories.size() - 1);
                    Collections.sort(categories, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));
                    categories.add(other);

                    if (isEdit) {
                        skillIds = PrefsStore.getStringPref(fragment.activity, "SkillIds", "");
                        for (ServicesModel.Data data : categories) {
                            // Matches the id only as a whole number in the stored list, since each
                            // side must be a non-digit or the string's edge. Id 5 is found in
                            // "3,5,12" but not in "15", and matching items are marked selected.
                            if (Pattern.compile("(^|\\D)" + data.id + "(\\D|$)").matcher(skillIds).find()) {
                                data.isSelected = true;
                            }
                        }
                    }

                    bindAdapter();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        binding.filterInclude.imgBack.setOnClickListener(this);
        binding.filterInclude.tvNext.setOnClickListener(this);

        if (fragment.getArguments() != null) {
            isEdit = fragment.getArguments().getBoolean("isEdit");
            serviceId = fragment.getArguments().getString("ServiceId");
            skillIds = fragment.getArguments().getString("SkillIds");
            isFromLawyerScreen = fragment.getArguments().getBoolean("isFromLawyerScreen");
            lawyerService = fragment.getArguments().getString("LawyerService");
        }

        // With no service id, the list, the search box and screen logging are all skipped.
        if (TextUtils.isEmpty(serviceId))
            return;

        categories = new ArrayList<>();
        // Next stays hidden, so on this screen a choice is normally made by tapping an item.
        binding.filterInclude.tvNext.setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(fragment.activity);
        binding.resultsList.setLayoutManager(llm);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.resultsList.getContext(), llm.getOrientation());
        binding.resultsList.addItemDecoration(dividerItemDecoration);
        loadCategories();

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The search box filters only once an adapter has been bound; before that, typing
                // does nothing.
                if(categoryAdapter!=null)
                    categoryAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        KeyboardUtils.logScreen(fragment.activity, "All_Category_Screen");
    }

    /**
     * In edit mode the Intent only carries the chosen skill id, name and service type. It is
     * delivered through the target fragment's onActivityResult with the target's request code, and
     * then this screen is popped; requireNonNull throws if no target fragment was set.
     */
    private void onCategorySelected(ServicesModel.Data data) {
        if (isEdit) {
            Intent intent = new Intent(fragment.activity, PostJobFragment.class);
            intent.putExtra("SkillIds", "" + data.id);
            intent.putExtra("SkillNames", data.name);
            intent.putExtra("LawyerService", "" + lawyerService);
            Objects.requireNonNull(fragment.getTargetFragment()).onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
            fragment.activity.getSupportFragmentManager().popBackStack();

        }
        else {
            Fragment openFragment = null;

            // Either lawyer service type, or arriving from the lawyer screen, leads to
            // WantToPayFragment. Everything else goes to SelectRateFragment with the isFixedPrice
            // preference set to true.
            if(lawyerService.contains(KeyboardUtils.SERVICE_TYPE_A) || lawyerService.contains(KeyboardUtils.SERVICE_TYPE_B) || isFromLawyerScreen) {
                openFragment = new WantToPayFragment();
            } else {
                openFragment = new SelectRateFragment();
                PrefsStore.putBooleanPref(fragment.activity, "isFixedPrice", true);
            }

            Bundle bundle = new Bundle();
            // The chosen item's id and name replace the incoming SkillIds, so only this one skill
            // is forwarded.
            bundle.putString("ServiceId", "" + serviceId);
            bundle.putString("SkillIds", "" + data.id);
            bundle.putString("SkillNames", "" + data.name);
            bundle.putString("LawyerService", "" + lawyerService);
            bundle.putBoolean("isFromLawyerScreen", isFromLawyerScreen);
            openFragment.setArguments(bundle);
            fragment.activity.replaceFragment(openFragment);
        }
    }

    private void bindAdapter() {
        if (categories != null && categories.size() > 0) {
            // The adapter is built once, and its item callback routes taps into
            // onCategorySelected.
            if (categoryAdapter == null) {
                categoryAdapter = new CategoryAdapter(fragment.activity, categories, data -> onCategorySelected(data));
            }

            if (binding.resultsList.getAdapter() == null) {
                binding.resultsList.setAdapter(categoryAdapter);
            }
        }
    }

    /**
     * Runs on each resume. Create mode reports .2f to the PostJobActivity, while edit mode calls
     * onNextStep and relabels Next as Save.
     */
    void updateProgress() {
        if (!isEdit) {
            ((PostJobActivity) fragment.activity).onBudgetChanged(.2f);
        } else {
            ((PostJobActivity) fragment.activity).onNextStep();
            binding.filterInclude.tvNext.setText(fragment.getString(R.string.save));
        }
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(fragment.activity);
        switch (view.getId()) {
            case R.id.img_back:
                fragment.goBack();
                break;
            case R.id.tv_next:
                // getSelectedItem needs the adapter to exist, so this relies on loadCategories
                // having bound it.
                if (categoryAdapter.getSelectedItem() != null)
                    onCategorySelected(categoryAdapter.getSelectedItem());
                else
                    fragment.activity.showMessage("Please select skill");
                break;
        }
    }
}
