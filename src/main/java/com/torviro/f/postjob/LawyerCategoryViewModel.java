/*
 * Shows the law categories fetched from the server and passes the tapped one on. Construction
 * prepares the list and sends a "getLawCategory" request, with this object as the callback. The
 * response arrives in logEvent, which parses it, marks the category matching the ServiceId
 * argument, and fills a HomeCategoryAdapter2 whose rows are drawn by bindItem. In edit mode a
 * tapped row is returned to the target fragment and the back stack is popped; otherwise
 * ChooseDeveloperFragment2 opens for that category. The shimmer is stopped only in logEvent.
 */
package com.torviro.f.postjob;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.adapter.HomeCategoryAdapter2;
import com.torviro.network.ApiRequest;
import com.torviro.network.ApiLogger;
import com.torviro.binding.ShimmerListBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.LawyerCategory;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LawyerCategoryViewModel extends AndroidViewModel implements View.OnClickListener,
        HomeCategoryAdapter2.ItemBinder,
        ApiLogger {
    private ShimmerListBaseBinding binding;
    private BaseFragment fragment;
    private HomeCategoryAdapter2 adapter;
    private List<LawyerCategory.Data> categories;
    private boolean isEdit;
    private String serviceId;

    LawyerCategoryViewModel(Application application, ShimmerListBaseBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;

        setupViews();
    }

    private void loadCategories() {

        // When offline it returns before starting the shimmer or the request, so the list stays
        // empty.
        if (!fragment.activity.isNetworkAvailable()) return;
        binding.shimmerLayout.startShimmer();
        // The response is delivered back to logEvent or logError on this object.
        new ApiRequest().execute(this, fragment.activity, "getLawCategory", false, null);
    }

    private void setupViews() {
        binding.emptyState.imgBack.setOnClickListener(this);
        binding.emptyState.tvNext.setVisibility(View.GONE);
        if (fragment.getArguments() != null) {
            isEdit = fragment.getArguments().getBoolean("isEdit");
            serviceId = fragment.getArguments().getString("ServiceId");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.activity);
        binding.itemsList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.itemsList.getContext(),
                layoutManager.getOrientation());
        binding.itemsList.addItemDecoration(dividerItemDecoration);

        loadCategories();
    }

    /**
     * In edit mode the selection flags are reset to the ServiceId argument before the clicked
     * category's id and name are returned.
     */
    private void onCategoryClicked(LawyerCategory.Data clickedCategory, View view) {
        if (isEdit) {
            for (LawyerCategory.Data category : categories) {
                if (!TextUtils.isEmpty(serviceId))
                    category.isSelected = category.id == Integer.parseInt(serviceId);
                adapter.notifyDataSetChanged();
            }
        }
        returnSelection(clickedCategory.id, clickedCategory.name);
    }

    /**
     * Edit mode sends the category id as "SkillIds" and its name as "LawyerService". Otherwise the
     * next screen receives the original serviceId, not the clicked category's id, together with
     * the category name.
     */
    private void returnSelection(int id, String name) {
        if (isEdit) {
            Intent in = new Intent(fragment.activity, PostJobFragment.class);
            in.putExtra("SkillIds", "" + id);
            in.putExtra("LawyerService", "" + name);
            Objects.requireNonNull(fragment.getTargetFragment()).
                    onActivityResult(fragment.getTargetRequestCode(),
                            Activity.RESULT_OK, in);
            fragment.activity.getSupportFragmentManager().popBackStack();
        } else {
            fragment.activity.replaceFragment(ChooseDeveloperFragment2.newInstance("" + serviceId, name));
        }
    }

    private void showCategories() {
        if (categories != null && categories.size() > 0) {
            // The casts assume the parsed data list is an ArrayList; any other list type throws
            // ClassCastException.
            if (adapter == null) adapter = new HomeCategoryAdapter2((ArrayList<LawyerCategory.Data>) categories,
                    R.layout.item_select_rate, this);

            // setItems runs even when the adapter already exists, so a later response replaces the
            // rows shown.
            adapter.setItems((ArrayList<LawyerCategory.Data>) categories);
            if (binding.itemsList.getAdapter() == null) binding.itemsList.setAdapter(adapter);
        }
    }


    @Override
    public void logEvent(String jsonResponse, String event, String request, String statusCode) {
        // If parsing yields nothing or has no data, the previous list is kept, but the shimmer
        // below is still stopped and hidden.
        LawyerCategory categoriesModel = LawyerCategory.getLawyerCategory(jsonResponse);
        if (categoriesModel != null && categoriesModel.data != null) {
            categories = new ArrayList<>();
            categories = categoriesModel.data;
            for (LawyerCategory.Data category : categories) {
                // Only the first category matching the ServiceId argument is marked, then the loop
                // ends.
                if (!TextUtils.isEmpty(serviceId) && category.id == Integer.parseInt(serviceId)) {
                    category.isSelected = true;
                    break;
                }
            }
            showCategories();
        }
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void logError(Throwable error, String event, String request) {

    }

    void updateToolbar() {

        // Outside edit mode this step passes 0.1, ahead of 0.2 for the skill step and 0.4 for the
        // pay-type step.
        if (!isEdit) ((PostJobActivity) fragment.activity).onBudgetChanged(0.1F);
        else {
            ((PostJobActivity) fragment.activity).onNextStep();
            binding.emptyState.tvNext.setText(fragment.getString(R.string.save));
        }
    }

    @Override
    public void bindItem(View view, int position) {
        // The position indexes categories directly, so the adapter's items must be this same list
        // in the same order.
        final LawyerCategory.Data data = categories.get(position);
        TextView tv_category = view.findViewById(R.id.tv_rates);

        tv_category.setText(data.name);

        if (data.isSelected) {
            tv_category.setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_category.setTextColor(fragment.getResources().getColor(R.color.black));
        }
        // The listener captures this row's data, so a tap returns the category drawn here even if
        // the row view is later reused.
        view.setOnClickListener(v -> onCategoryClicked(data, v));
    }


    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(fragment.activity);
        //noinspection SwitchStatementWithTooFewBranches
        switch (v.getId()) {
            case R.id.img_back:
                fragment.goBack();
                break;
        }
    }
}
