/*
 * Backs a filter screen for a service search. It reads the current filters from the launching
 * intent, shows them on toggles, a category grid and a skill list, and on apply returns them as
 * result extras before finishing the activity. The constructor runs initViews, which reads the
 * extras and reorders the cached categories; applySavedFilters then builds the category adapter,
 * and updateSkills fills the skill list for the chosen category. A tap on a category row, drawn
 * through bindItem, runs updateSkills again. Languages are requested at start, arrive in logEvent,
 * and are listed by the language dialog; onClick both toggles the filter fields and reads them
 * when building the result.
 */
package com.torviro.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.adapter.HomeCategoryAdapter2;
import com.torviro.adapter.LanguageAdapter;
import com.torviro.adapter.ServicesAdapter;
import com.torviro.binding.ListScreenBinding;
import com.torviro.model.Language;
import com.torviro.model.ServicesModel;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;
import com.torviro.util.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

class SearchFilterViewModel extends AndroidViewModel implements HomeCategoryAdapter2.ItemBinder, View.OnClickListener, ApiLogger {

    private ListScreenBinding binding;
    private BaseActivity activity;
    private HomeCategoryAdapter2 serviceAdapter;
    /**
     * services backs the category grid, with its former last entry moved to the front;
     * filteredServices holds the skills of the selected category, and their isSelected flags are
     * what apply reads.
     */
    private List<ServicesModel.Data> services, filteredServices;
    private ArrayList<Language.Data> languages;
    private LanguageAdapter languageAdapter;
    private ServicesAdapter filterableServiceAdapter;


    /**
     * These flags record whether each sort button is lit; each tap on a button flips its own flag.
     */
    private boolean jobSelected = false, ratingSelected = false;
    private boolean hourlySelected = false, partTimeSelected = false, fullTimeSelected = false;
    private boolean officeBaseSelected = false, homeBaseSelected = false;

    /**
     * sortBy is "JOB", "RATING" or "" and goes into the result unchanged; workbase and
     * availability hold the comma-separated codes read from the intent and are only used to
     * restore the toggles.
     */
    private String sortBy = "JOB", workbase = "", availability = "", skillIds;
    /**
     * langId stays -1 until a language is chosen or passed in; categoryId falls back to 10, and
     * apply sends 10 as 0.
     */
    private int langId = -1, categoryId = -1;

    private String serviceName = "";

    SearchFilterViewModel(Application application, ListScreenBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        initViews();
    }

    /**
     * Puts every filter back to its default: sort by job lit, category 10, no skills, no language,
     * and all work base and availability toggles cleared. Nothing is returned until apply is
     * tapped.
     */
    private void resetFilters() {
        sortBy = "JOB";
        binding.textCount.setBackground(ContextCompat.getDrawable(activity, R.drawable.blue_button_bg));
        binding.textCount.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.textStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.gray_button_bg));
        binding.textStatus.setTextColor(ContextCompat.getColor(activity, R.color.black));
        categoryId = 10;
        // Redraws the grid so bindItem moves the highlight to the default category.
        serviceAdapter.notifyDataSetChanged();
        if (filterableServiceAdapter != null)
            filterableServiceAdapter.clearSelection();
        // Emptied before updateSkills so that no skill is marked again from the previous
        // selection.
        skillIds = "";
        updateSkills(categoryId);
        langId = 0;
        workbase = "";
        availability = "";
        binding.textDate.setText(activity.getString(R.string.select_language));
        hourlySelected = false;
        binding.imageSearch.setImageResource(R.drawable.circle_uncheck);
        fullTimeSelected = false;
        binding.imageBack.setImageResource(R.drawable.circle_uncheck);
        partTimeSelected = false;
        binding.imageFilter.setImageResource(R.drawable.circle_uncheck);
        officeBaseSelected = false;
        binding.imageDelete.setImageResource(R.drawable.circle_uncheck);
        homeBaseSelected = false;
        binding.imageClose.setImageResource(R.drawable.circle_uncheck);
    }

    /**
     * fetches languages from server
     */
    private void loadLanguages() {
        // With no network the language list stays empty, and the dialog then has no rows to pick.
        if (!activity.isNetworkAvailable())
            return;
        // The response comes back through logEvent under the name "getLanguage".
        new ApiRequest().execute(this, activity, "getLanguage", false, null);
    }

    /**
     * updates selected skills based on selected category to allow selection or removal
     *
     * @param selectedId Category Id
     */
    private void updateSkills(int selectedId) {
        // Rebuilt on every call, so it stays empty when no cached category has the id selectedId.
        filteredServices = new ArrayList<>();
        // Searches a new list of the cached categories, which leaves the reordered grid list
        // untouched.
        ArrayList<ServicesModel.Data> topServices = new ArrayList<>(PrefsStore.getTopServices(activity));
        for (ServicesModel.Data item : topServices) {
            if (item.id == selectedId) {
                filteredServices.addAll(item.services);
                break;
            }
        }

        // Nothing is sorted or refreshed when the cached category list is empty.
        if (services.size() > 0) {
            if (filteredServices != null && filteredServices.size() > 0) {
                // the last skill stays at the end, the others are sorted by name
                ServicesModel.Data servicesModel = filteredServices.get(filteredServices.size() - 1);
                filteredServices.remove(filteredServices.size() - 1);
                Collections.sort(filteredServices, (s1, s2) ->
                        s1.name.compareToIgnoreCase(s2.name));
                filteredServices.add(servicesModel);
            }

            // Example: skillIds "5,8" marks the skills with ids 5 and 8; an empty string splits to
            // a single "" that matches no id.
            String[] selectedSkillIds = skillIds.split(",");
            for (ServicesModel.Data item : filteredServices) {
                for (String id : selectedSkillIds) {
                    if (id.equals(String.valueOf(item.id))) {
                        item.isSelected = true;
                    }
                }
            }
            // Hands the marked list to the skill adapter, creating that adapter the first time.
            refreshSkillList();
        }
    }

    private void initViews() {
        binding.fullTimeRow.setOnClickListener(this);
        binding.imageAdd.setOnClickListener(this);
        binding.homeBaseRow.setOnClickListener(this);
        binding.hourlyRow.setOnClickListener(this);
        binding.partTimeRow.setOnClickListener(this);
        binding.textTitle.setOnClickListener(this);
        binding.textSubtitle.setOnClickListener(this);
        binding.textCount.setOnClickListener(this);
        binding.textStatus.setOnClickListener(this);
        binding.textDate.setOnClickListener(this);
        binding.officeBaseRow.setOnClickListener(this);
        binding.textPrice.setOnClickListener(this);
        // Missing int extras fall back to -1 and missing string extras to null.
        if (activity.getIntent() != null) {
            sortBy = activity.getIntent().getStringExtra("sort_by");
            categoryId = activity.getIntent().getIntExtra("service_category_id", -1);
            langId = activity.getIntent().getIntExtra("langId", -1);
            workbase = activity.getIntent().getStringExtra("workbase");
            availability = activity.getIntent().getStringExtra("availability");
            skillIds = activity.getIntent().getStringExtra("skill_id");
        }
        // A category of 0, which apply sends for the default, or a missing extra both become 10,
        // so the default comes back unchanged after a round trip.
        if (categoryId == -1 || categoryId == 0) {
            categoryId = 10;
        }
        // This list is the one the grid adapter displays and bindItem indexes by position.
        services = PrefsStore.getTopServices(activity);
        filteredServices = new ArrayList<>();
        languages = new ArrayList<>();
        // Two-column grid for categories; the skill list below uses a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);
        binding.recyclerList.setLayoutManager(manager);
        binding.recyclerList.addItemDecoration(new SpacingItemDecoration((int) activity.getResources().getDimension(R.dimen._10sdp)));
        LinearLayoutManager managerFiltered = new LinearLayoutManager(activity);
        binding.recyclerHistory.setLayoutManager(managerFiltered);

        // the last category is shown first
        if (services != null && services.size() > 0) {
            // The last category is the catch-all (the default 10); bindItem labels it "any expertise".
            ServicesModel.Data servicesModel = services.get(services.size() - 1);
            services.remove(services.size() - 1);
            services.add(0, servicesModel);
        }
        binding.recyclerList.setFocusable(false);
        // Must run after the reorder, because the adapter it builds and bindItem both rely on the
        // catch-all being at position 0.
        applySavedFilters();

        // Typing narrows the skill list through the skill adapter's filter; input is ignored until
        // that adapter exists.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(filterableServiceAdapter != null)
                    filterableServiceAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // no op
            }
        });
        // Requested last; when the languages arrive, logEvent writes the restored language name on
        // the label.
        loadLanguages();
    }

    /**
     * Stores the id and name for the result, redraws the grid to move the highlight, and swaps the
     * skill list to the new category's skills.
     */
    private void onCategorySelected(ServicesModel.Data data, View v) {
        categoryId = data.id;
        serviceName = data.name;
        serviceAdapter.notifyDataSetChanged();
        updateSkills(categoryId);
    }

    private void showKeyboard(EditText text) {
        KeyboardUtils.showKeyboard(activity, text);
    }

    /**
     * Requires a selected row; on success the id is kept for the result and its name is shown on
     * the language label.
     */
    private void onLanguageApplied(Dialog mBottomSheetDialog, View v) {
        if (languageAdapter == null || languageAdapter.getSelectedItem() == null) {
            activity.showToast("Please select one item");
        } else {
            langId = languageAdapter.getSelectedItem().id;
            binding.textDate.setText(languageAdapter.getSelectedItem().name);
            mBottomSheetDialog.dismiss();
        }
        mBottomSheetDialog.dismiss();
    }

    /**
     * Posting defers showing the keyboard until the focus change has been handled.
     */
    private void onSearchFocusChanged(EditText text, View v, boolean hasFocus) {
        text.post(() -> showKeyboard(text));
    }

    /**
     * Replays the restored sort as a click so onClick sets the same highlight and flag that a tap
     * would. Example: sortBy "JOB" with jobSelected false runs the job branch, which keeps sortBy
     * "JOB" and sets jobSelected to true.
     */
    private void applySavedFilters() {
        if (sortBy.equals("JOB"))
            binding.textCount.performClick();
        else if (sortBy.equals("RATING"))
            binding.textStatus.performClick();

        // Fills the skill list for the restored category before the grid adapter is attached.
        if (categoryId != -1) {
            updateSkills(categoryId);
        }
        // The adapter calls bindItem for each row. The cast requires the stored list to be an
        // ArrayList.
        serviceAdapter = new HomeCategoryAdapter2((ArrayList<ServicesModel.Data>) services, R.layout.item_skills_edit, this);
        binding.recyclerList.setAdapter(serviceAdapter);

        // These are the codes apply writes: work base 0 is office, 1 is home and 2 both;
        // availability 2 is hourly, 3 part time and 4 full time. Because contains is used, "2,4"
        // restores both hourly and full time.
        if (workbase.contains("0") || workbase.equals("2")) {
            officeBaseSelected = true;
            binding.imageDelete.setImageResource(R.drawable.circle_check);
        }
        if (workbase.contains("1") || workbase.equals("2")) {
            homeBaseSelected = true;
            binding.imageClose.setImageResource(R.drawable.circle_check);
        }
        if (availability.contains("2")) {
            hourlySelected = true;
            binding.imageSearch.setImageResource(R.drawable.circle_check);
        }
        if (availability.contains("3")) {
            partTimeSelected = true;
            binding.imageFilter.setImageResource(R.drawable.circle_check);
        }
        if (availability.contains("4")) {
            fullTimeSelected = true;
            binding.imageBack.setImageResource(R.drawable.circle_check);
        }
    }

    /**
     * Creates the skill adapter once and attaches it to recyclerHistory only the first time; later
     * calls just hand it the new list. An empty list is still passed to an existing adapter so
     * that the old category's skills disappear.
     */
    private void refreshSkillList() {
        if (filteredServices != null && filteredServices.size() > 0) {
            if (filterableServiceAdapter == null) {
                // The callback does nothing; the selection lives in each item's isSelected, which
                // apply reads.
                filterableServiceAdapter = new ServicesAdapter(activity, ex -> {
                    // nothing for filter
                });
            }
            filterableServiceAdapter.setServices(filteredServices);
            if (binding.recyclerHistory.getAdapter() == null)
                binding.recyclerHistory.setAdapter(filterableServiceAdapter);
        } else if (filterableServiceAdapter != null) {
            filterableServiceAdapter.setServices(filteredServices);
        }
    }

    /**
     * opens dialog box for language selection
     */
    private void showLanguageDialog() {
        // Built again on every opening of the language picker, with the bottom-sheet dialog theme.
        Dialog mBottomSheetDialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        mBottomSheetDialog.setTitle(null);
        mBottomSheetDialog.setContentView(R.layout.dialog_item_select_black);
        mBottomSheetDialog.setCancelable(true);
        TextView cancelText = mBottomSheetDialog.findViewById(R.id.tv_cancel);
        TextView applyText = mBottomSheetDialog.findViewById(R.id.tv_apply);
        EditText searchEditText = mBottomSheetDialog.findViewById(R.id.et_search);
        RecyclerView itemsRecyclerView = mBottomSheetDialog.findViewById(R.id.rv_items);
        // The hint is the search_for format string filled with the lower-cased word for language.
        searchEditText.setHint(String.format(activity.getString(R.string.search_for), activity.getString(R.string.language).toLowerCase()));
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Marks the language whose name equals the current label, so the earlier choice shows as
        // selected. If languages have not loaded, no adapter is set, and apply then shows the
        // toast.
        if (languages != null && languages.size() > 0) {
            for (Language.Data item : languages) {
                item.isSelected = item.name.equalsIgnoreCase(binding.textDate.getText().toString());
            }
            // A new adapter is made each time, replacing the one onLanguageApplied reads.
            languageAdapter = new LanguageAdapter(activity, languages, true);
            itemsRecyclerView.setAdapter(languageAdapter);
        }
        cancelText.setOnClickListener(v -> mBottomSheetDialog.dismiss());// hiding sheet
        applyText.setOnClickListener(v -> onLanguageApplied(mBottomSheetDialog, v));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (languageAdapter != null)
                    languageAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // no op
            }
        });

        // Copies the window's current attributes, then widens the dialog to full width and pins it
        // to the bottom; these are applied after show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(Objects.requireNonNull(mBottomSheetDialog.getWindow()).getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;

        mBottomSheetDialog.show();

        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.getWindow().setAttributes(layoutParams);
        // The listener is attached before requestFocus, so gaining focus opens the keyboard
        // together with the dialog.
        searchEditText.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(searchEditText, v, hasFocus));
        searchEditText.requestFocus();
    }

    /**
     * ApiRequest callback for a successful response; only "getLanguage" is handled and other names
     * are ignored. The parsed list replaces languages, and the cast requires it to be an
     * ArrayList. When a language id came in through the intent, its name is written onto the
     * label.
     */
    @Override
    public void logEvent(String response, String apiName, String type, String message) {
        if (apiName.equalsIgnoreCase("getLanguage")) {
            Language profileData = Language.getLanguages(response);

            if (profileData != null && profileData.data != null) {
                languages = (ArrayList<Language.Data>) profileData.data;
                if (langId != -1) {
                    for (Language.Data item : languages) {
                        if (item.id == langId) {
                            binding.textDate.setText(item.name);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Failures leave the language list as it was, empty when nothing has loaded.
     */
    @Override
    public void logError(Throwable error, String apiName, String message) {
        // no op
    }

    /**
     * Draws one category row: position 0 is labelled as any expertise because of the reorder, and
     * the row whose id equals categoryId is drawn highlighted in bold. The tap listener is set
     * again on every bind so it refers to the current item.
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
        boolean isSelected = item.id == categoryId;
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
        // These locals hide the fields of the same names, so apply builds its values without
        // changing the stored filters.
        String workBase, availabilty = "", skillIds;
        switch (v.getId()) {
            case R.id.tv_total_jobs:
                // Tapping a lit button clears sortBy to "", and tapping an unlit one sets it.
                // Either way the other sort button is greyed.
                if (jobSelected) {
                    sortBy = "";
                    binding.textCount.setBackground(ContextCompat.getDrawable(activity, R.drawable.gray_button_bg));
                    binding.textCount.setTextColor(ContextCompat.getColor(activity, R.color.black));
                } else {
                    sortBy = "JOB";
                    binding.textCount.setBackground(ContextCompat.getDrawable(activity, R.drawable.blue_button_bg));
                    binding.textCount.setTextColor(ContextCompat.getColor(activity, R.color.white));
                }
                jobSelected = !jobSelected;
                binding.textStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.gray_button_bg));
                binding.textStatus.setTextColor(ContextCompat.getColor(activity, R.color.black));
                break;
            case R.id.tv_top_rating:
                if (ratingSelected) {
                    sortBy = "";
                    binding.textStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.gray_button_bg));
                    binding.textStatus.setTextColor(ContextCompat.getColor(activity, R.color.black));
                } else {
                    sortBy = "RATING";
                    binding.textStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.blue_button_bg));
                    binding.textStatus.setTextColor(ContextCompat.getColor(activity, R.color.white));
                }
                ratingSelected = !ratingSelected;
                binding.textCount.setBackground(ContextCompat.getDrawable(activity, R.drawable.gray_button_bg));
                binding.textCount.setTextColor(ContextCompat.getColor(activity, R.color.black));
                break;

            case R.id.tv_language:
                showLanguageDialog();
                break;

            // Each availability and work base row flips its flag and swaps its check icon; the
            // flags are only read by apply.
            case R.id.rl_hourly:
                if (hourlySelected) {
                    binding.imageSearch.setImageResource(R.drawable.circle_uncheck);
                } else {
                    binding.imageSearch.setImageResource(R.drawable.circle_check);
                }
                hourlySelected = !hourlySelected;
                break;

            case R.id.rl_part_time:
                if (partTimeSelected) {
                    binding.imageFilter.setImageResource(R.drawable.circle_uncheck);
                } else {
                    binding.imageFilter.setImageResource(R.drawable.circle_check);
                }
                partTimeSelected = !partTimeSelected;
                break;

            case R.id.rl_full_time:
                if (fullTimeSelected) {
                    binding.imageBack.setImageResource(R.drawable.circle_uncheck);
                } else {
                    binding.imageBack.setImageResource(R.drawable.circle_check);
                }
                fullTimeSelected = !fullTimeSelected;
                break;

            case R.id.rl_office_base:
                if (officeBaseSelected) {
                    binding.imageDelete.setImageResource(R.drawable.circle_uncheck);
                } else {
                    binding.imageDelete.setImageResource(R.drawable.circle_check);
                }
                officeBaseSelected = !officeBaseSelected;
                break;

            case R.id.rl_home_base:
                if (homeBaseSelected) {
                    binding.imageClose.setImageResource(R.drawable.circle_uncheck);
                } else {
                    binding.imageClose.setImageResource(R.drawable.circle_check);
                }
                homeBaseSelected = !homeBaseSelected;
                break;

            // Cancel and close leave through back navigation, so no result extras are set.
            case R.id.img_close:
            case R.id.tv_cancel:
                activity.onBackPressed();
                break;

            case R.id.tv_apply:
                // Example: office and home both on give "2", office alone "0", home alone "1", and
                // neither "".
                workBase = (officeBaseSelected && homeBaseSelected) ? "2" : officeBaseSelected ? "0" : homeBaseSelected ? "1" : "";
                // Example: hourly and full time on build "2", then "2,4"; part time alone gives
                // "3".
                availabilty = hourlySelected ? "2" : "";
                if (partTimeSelected) {
                    if (activity.isBlank(availabilty))
                        availabilty = "3";
                    else
                        availabilty = availabilty + ",3";
                }
                if (fullTimeSelected) {
                    if (activity.isBlank(availabilty))
                        availabilty = "4";
                    else
                        availabilty = availabilty + ",4";
                }
                // Ids are prepended, so skills 5 then 8 in list order give "8,5". The string stays
                // empty when the skill adapter was never created.
                skillIds = "";
                if (filterableServiceAdapter != null)
                    for (ServicesModel.Data item : filteredServices) {
                        if (item.isSelected) {
                            if (activity.isBlank(skillIds)) {
                                skillIds = item.id + "";
                            } else {
                                skillIds = item.id + "," + skillIds;
                            }
                        }
                    }
                Intent intent = new Intent();
                intent.putExtra("sort_by", sortBy);
                // The default category 10 goes out as 0, which initViews turns back into 10.
                intent.putExtra("service_category_id", categoryId == 10 ? 0 : categoryId);
                intent.putExtra("service_name", serviceName);
                intent.putExtra("langId", langId);
                intent.putExtra("workbase", workBase);
                intent.putExtra("availability", availabilty);
                intent.putExtra("skill_id", skillIds);
                // The result is set before finish so that the caller receives these extras.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;

            case R.id.tv_clear:
                resetFilters();
                break;
        }
    }
}
