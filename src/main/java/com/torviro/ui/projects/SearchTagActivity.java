/*
 * Lets the user build a list of up to five search tags, shown as removable chips, either typed
 * freely or picked from service suggestions, and returns that list to the caller. Existing tags
 * and the suggestion source arrive as serializable intent extras "data" and "list". The result
 * goes back under "tags" with RESULT_OK. The tags list and the chip group are kept in step: each
 * add appends to both, and a chip's close icon removes that chip and the first tag with the same
 * name.
 */
package com.torviro.ui.projects;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.torviro.adapter.ServicesSuggestionAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SkillSearchBinding;
import com.torviro.model.SearchTagModel;
import com.torviro.model.ServicesModel;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PaymentConstants;

import java.util.ArrayList;
import java.util.Objects;

public class SearchTagActivity extends BaseActivity implements PaymentConstants {
    private ArrayList<ServicesModel.Data> services;
    private ArrayList<SearchTagModel> tags;
    private SkillSearchBinding binding;

    private void renderTags() {
        // Chips for tags passed in are drawn in list order.
        for (int i = 0; i < tags.size(); i++) {
            Chip chip = createChip(tags.get(i).tagName);
            binding.tagGroup.addView(chip);
        }
    }

    /**
     * Empty text adds nothing. Typed tags get id 0, while suggested tags carry the service's id.
     */
    private void addTag(String tag, int id) {
        if (TextUtils.isEmpty(tag))
            return;

        binding.searchTagsEdit.setText("");
        Chip chip = createChip(tag);
        tags.add(new SearchTagModel(0, id, 0, tag));
        binding.tagGroup.addView(chip);
    }

    private String getInputText() {
        // requireNonNull throws if the field's text is null. Trimming turns "  web  " into "web",
        // and whitespace-only input into an empty string.
        return Objects.requireNonNull(binding.searchTagsEdit.getText()).toString().trim();
    }

    private void initViews() {
        if (getIntent() != null) {
            // Unchecked casts; a missing extra gives null, which is handled below for tags.
            tags = ((ArrayList<SearchTagModel>) getIntent().getSerializableExtra("data"));
            services = ((ArrayList<ServicesModel.Data>) getIntent().getSerializableExtra("list"));
        }
        // A missing tag list becomes an empty one, so the rest of the screen can rely on a list.
        // Chips are drawn only for a list that was passed in.
        if (tags == null)
            tags = new ArrayList<>();
        else
            renderTags();

        binding.addText.setOnClickListener(this::onAddClicked);
        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);
        binding.saveText.setOnClickListener(this::onDoneClicked);

        // Any exception while building the suggestion adapter is only printed. The add, back and
        // save buttons are already wired above, so typed tags still work.
        try {
            ServicesSuggestionAdapter adapter = new ServicesSuggestionAdapter(this,
                    R.layout.layout_textview, R.id.text, services);

            // Suggestions appear once two characters are typed.
            binding.searchTagsEdit.setThreshold(2);
            binding.searchTagsEdit.setAdapter(adapter);
            binding.searchTagsEdit.setOnItemClickListener((parent, view, position, id) ->
                    onSuggestionSelected(parent, view, position, id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAddClicked(View view) {
        // Up to 4 existing tags lets one more through: with 4 the add makes 5, and with 5 the
        // toast shows. Typed tags are not checked for duplicates.
        if (tags == null || tags.size() <= 4) {
            addTag(getInputText(), 0);
        } else {
            showToast("You can add max 5 tags");
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onDoneClicked(View view) {
        // At least one tag is required to save.
        if (tags == null || tags.size() == 0) {
            showToast("Please add min one tag");
            return;
        }

        // The limit is checked again on save: 1 to 5 tags pass. A list passed in with six or more
        // tags cannot be saved until some are removed.
        if (tags.size() < 6) {
            Intent intent = new Intent();
            intent.putExtra("tags", tags);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast("You can add max 5 tags");
        }
    }

    private void onSuggestionSelected(AdapterView parent, View view, int position, long id) {
        ServicesModel.Data data = (ServicesModel.Data) parent.getItemAtPosition(position);
        if (tags == null || tags.size() <= 4) {
            // a suggestion counts as selected when a tag with the same name exists
            boolean alreadySelected = false;
            if (tags != null) {
                for (SearchTagModel model : tags) {
                    // TextUtils.equals compares exact, case-sensitive names, so "Design" and
                    // "design" count as different tags.
                    if (TextUtils.equals(model.tagName, data.name)) {
                        alreadySelected = true;
                        break;
                    }
                }
            }
            if (alreadySelected) {
                // A duplicate only clears the field and shows a toast; no chip is added.
                showToast(data.name + " already selected");
                binding.searchTagsEdit.setText("");
            } else {
                addTag(data.name, data.id);
            }
        } else {
            showToast("You can add max 5 tags");
        }
    }

    private void removeTag(String tag, Chip chip, View v) {
        // Only the first model with a matching name is removed. Breaking straight after remove
        // stops the loop before it iterates the list it just changed.
        for (SearchTagModel model : tags) {
            if (model.tagName.equals(tag)) {
                tags.remove(model);
                break;
            }
        }
        binding.tagGroup.removeView(chip);
    }

    private Chip createChip(String tag) {
        Chip chip = new Chip(this);
        // 10dp is converted to pixels using the display density; for example, it is 30px at
        // density 3.
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());
        chip.setPadding(padding, padding, padding, padding);
        chip.setText(tag);
        chip.setCloseIconResource(R.drawable.close_gray); //drawable when close icon present
        chip.setCloseIconEnabled(true);
        // The listener captures this chip's text and the chip itself, so removal matches the tag
        // by name.
        chip.setOnCloseIconClickListener((View v) -> removeTag(tag, chip, v));
        return chip;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Default back handling runs first, then the right-slide transition. No result is set on
        // this path.
        animateRightTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_tags);
        // The title is set before initViews wires up the rest of the screen.
        binding.toolbar.titleText.setText("Search Tags");
        initViews();
    }
}
