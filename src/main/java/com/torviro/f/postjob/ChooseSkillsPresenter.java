/*
 * Lets the user tick skills of the stored service as tags and saves the choice to preferences.
 * initViews reads the ServiceId preference and requests that service's skills. The response
 * arrives in logEvent, which builds the tag list with previously saved SkillIds marked. Tag taps
 * change isSelected on the shared skills list. Next joins the selected ids and names, stores them,
 * and then goes back in edit mode or on to PayTypeFragment.
 */
package com.torviro.f.postjob;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TagInputBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.google.gson.Gson;
import com.torviro.model.SkillsById;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;
import com.torviro.util.TagGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

class ChooseSkillsPresenter extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    private BaseFragment fragment;
    private TagInputBaseBinding binding;

    /**
     * Filled by logEvent and empty until the response arrives, so Next before then finds no
     * selection.
     */
    private List<SkillsById.Data> skills;
    private String serviceId = "";
    private String selectedIds = "";
    private String selectedNames = "";

    private boolean isEdit;

    ChooseSkillsPresenter(Application application, TagInputBaseBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        initViews();
    }

    /**
     * Joins in list order: with skills 4 "Java" and 9 "Kotlin" selected this gives "4,9" and
     * "Java,Kotlin". With none selected, both stay empty.
     */
    private void collectSelection() {
        selectedIds = "";
        selectedNames = "";
        for (SkillsById.Data data : skills) {
            if (data.isSelected) {
                if (TextUtils.isEmpty(selectedIds)) {
                    selectedIds = "" + data.skills.id;
                    selectedNames = data.skills.name;
                } else {
                    selectedIds = selectedIds + "," + data.skills.id;
                    selectedNames = String.format("%s,%s", selectedNames, data.skills.name);
                }
            }
        }
    }

    /**
     * When offline, no request is made and no message is shown, so the tag group stays empty.
     */
    private void checkConnection() {
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("service_id", serviceId);
        new ApiRequest().execute(this, fragment.activity, "getSkillsByService", true, params);
    }

    /** The service's skills become the tags; the stored skills start selected. */
    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        // A response without data becomes an empty list. Each skill's isSelected is reset from
        // whether the comma-split SkillIds preference contains its id.
        SkillsById skillsById = new Gson().fromJson(response, SkillsById.class);
        List<String> stored = Arrays.asList(PrefsStore.getStringPref(fragment.activity, "SkillIds", "").split(","));
        List<String> names = new ArrayList<>();
        List<String> selected = new ArrayList<>();
        skills = skillsById.data != null ? skillsById.data : new ArrayList<>();
        for (SkillsById.Data data : skills) {
            data.isSelected = stored.contains(data.skills.id);
            names.add(data.skills.name);
            if (data.isSelected) {
                selected.add(data.skills.name);
            }
        }
        binding.tagGroup.setTags(names, selected);
    }

    /**
     * Failures are not reported, and the tags stay as they were.
     */
    @Override
    public void logError(Throwable e, String endpoint, String message) {
    }

    private void initViews() {
        binding.inputLayout.imgBack.setOnClickListener(this);
        binding.inputLayout.tvNext.setOnClickListener(this);
        binding.label.setOnClickListener(this);

        if (fragment.getArguments() != null)
            isEdit = fragment.getArguments().getBoolean("isEdit");

        serviceId = PrefsStore.getStringPref(fragment.activity, "ServiceId", "");

        skills = new ArrayList<>();
        // Create mode shows progress at 20. Edit mode hides the progress bar and label and labels
        // Next as Save.
        if (!isEdit)
            binding.inputLayout.progressBar.setProgress(20);
        else {
            binding.inputLayout.progressBar.setVisibility(View.GONE);
            binding.inputLayout.tvNext.setText(fragment.getString(R.string.save));
            binding.label.setVisibility(View.GONE);
        }
        binding.tagGroup.setOnTagClickListener(this::onTagClicked);
        checkConnection();
    }

    /**
     * Every skill whose name equals the tapped tag's text takes that tag's selected state, so
     * skills with the same name change together.
     */
    private void onTagClicked(TagGroup.TagView view) {
        for (int j = 0; j < skills.size(); j++) {
            for (SkillsById.Data data : skills) {
                if (data.skills.name.equals(view.getText().toString())) {
                    data.isSelected = view.selected;
                }
            }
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
                collectSelection();
                if (!TextUtils.isEmpty(selectedIds)) {
                    // The selection is saved only when at least one skill is selected; otherwise a
                    // message asks for one and nothing is stored.
                    PrefsStore.putStringPref(fragment.activity, "SkillIds", selectedIds);
                    PrefsStore.putStringPref(fragment.activity, "SkillNames", selectedNames);
                    if (isEdit)
                        fragment.goBack();
                    else
                        fragment.activity.replaceFragment(new PayTypeFragment());
                } else
                    fragment.activity.showMessage("Please select skill");
                break;
            case R.id.tv_skip:
                // Skip clears both preferences before moving on, so no earlier skill choice
                // carries forward.
                PrefsStore.putStringPref(fragment.activity, "SkillIds", "");
                PrefsStore.putStringPref(fragment.activity, "SkillNames", "");
                fragment.activity.replaceFragment(new PayTypeFragment());
                break;
        }
    }
}
