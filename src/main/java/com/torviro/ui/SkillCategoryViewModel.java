/*
 * Backs a single-choice category picker. It reads the current category from the launching intent,
 * shows the cached categories in a two-column grid with the last one moved to the front, and
 * returns the chosen id as a result. initViews reads the extra and reorders the list, then
 * setupAdapter attaches the grid, whose rows are drawn by bindItem; a row tap stores the id and
 * redraws. A missing extra or 0 becomes 10, and apply sends 10 back as 0.
 */
package com.torviro.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.adapter.HomeCategoryAdapter2;
import com.torviro.binding.ExpertiseListBinding;
import com.torviro.model.ServicesModel;
import com.torviro.util.PrefsStore;
import com.torviro.util.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

class SkillCategoryViewModel extends AndroidViewModel implements HomeCategoryAdapter2.ItemBinder, View.OnClickListener {

    private ExpertiseListBinding binding;
    private BaseActivity activity;
    private HomeCategoryAdapter2 adapter;
    private List<ServicesModel.Data> services;

    /**
     * Stays -1 only until initViews reads the intent and replaces -1 or 0 with 10.
     */
    private int selectedCategoryId = -1;

    SkillCategoryViewModel(Application application, ExpertiseListBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        initViews();
    }

    /**
     * Goes back to the default category and redraws so the highlight moves to it.
     */
    private void resetCategory() {
        selectedCategoryId = 10;
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        binding.cancelText.setOnClickListener(this);
        binding.applyText.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.clearText.setOnClickListener(this);

        if (activity.getIntent() != null) {
            selectedCategoryId = activity.getIntent().getIntExtra("service_category_id", -1);
        }
        // Example: an incoming 0, which apply sends for the default, becomes 10 again.
        if (selectedCategoryId == -1 || selectedCategoryId == 0) {
            selectedCategoryId = 10;
        }

        services = PrefsStore.getTopServices(activity);
        GridLayoutManager manager = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);
        binding.expertiseList.setLayoutManager(manager);
        binding.expertiseList.addItemDecoration(new SpacingItemDecoration((int) activity.getResources().getDimension(R.dimen._10sdp)));

        // the last category is shown first
        if (services != null && services.size() > 0) {
            // Moved to position 0, where bindItem labels the row as any expertise.
            ServicesModel.Data servicesModel = services.get(services.size() - 1);
            services.remove(services.size() - 1);
            services.add(0, servicesModel);
        }
        binding.expertiseList.setFocusable(false);
        // Must follow the reorder, since bindItem reads the list by position.
        setupAdapter();
    }

    private void onCategorySelected(ServicesModel.Data data, View v) {
        selectedCategoryId = data.id;
        adapter.notifyDataSetChanged();
    }

    private void setupAdapter() {
        // The cast requires the stored list to be an ArrayList. Rows are drawn through bindItem.
        adapter = new HomeCategoryAdapter2((ArrayList<ServicesModel.Data>) services, R.layout.item_skills_edit, this);
        binding.expertiseList.setAdapter(adapter);
    }

    /**
     * Draws one row and highlights the one whose id equals selectedCategoryId; tapping any row
     * makes it the selection.
     */
    @Override
    public void bindItem(View view, int position) {
        ServicesModel.Data item = services.get(position);
        TextView skillText = view.findViewById(R.id.tv_skill);
        if (position == 0) {
            skillText.setText(activity.getString(R.string.any_expertise));
        } else {
            skillText.setText(item.name);
        }
        boolean isSelected = item.id == selectedCategoryId;
        if (isSelected) {
            skillText.setBackground(ContextCompat.getDrawable(activity, R.drawable.blue_button_bg));
            skillText.setTextColor(-1);
            skillText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/sanfrancisco_text_bold.otf"));
        } else {
            skillText.setBackground(ContextCompat.getDrawable(activity, R.drawable.gray_button_bg));
            skillText.setTextColor(-16777216);
            skillText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/sanfrancisco_text_regular.otf"));
        }
        skillText.setOnClickListener(v -> onCategorySelected(item, v));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
            case R.id.tv_cancel:
                activity.onBackPressed();
                break;

            case R.id.tv_apply:
                Intent i = new Intent();
                // Example: a selection of 10 is returned as 0, and any other id unchanged.
                i.putExtra("service_category_id", selectedCategoryId == 10 ? 0 : selectedCategoryId);
                activity.setResult(Activity.RESULT_OK, i);
                activity.finish();
                break;

            case R.id.tv_clear:
                resetCategory();
                break;
        }
    }
}
