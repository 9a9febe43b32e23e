/*
 * Builds one TagView per string inside a Material ChipGroup, which wraps the tags across lines.
 * Each tag flips its own state when tapped and then reports itself to the single listener. The
 * listener is read at tap time, so one set after setTags still hears every tag.
 */
package com.torviro.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.ChipGroup;
import com.torviro.android.apps.employer.hire.freelancer.R;

import java.util.List;

/**
 * A wrapping cloud of tags that the user selects and unselects by tapping them; each tap is
 * reported to the listener with the tag, whose selected field holds its new state.
 */
public class TagGroup extends ChipGroup {

    public interface OnTagClickListener {
        void onTagClick(TagView tag);
    }

    private OnTagClickListener listener;

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /** Shows these tags, replacing the earlier ones; the ones in selected start selected. */
    public void setTags(List<String> tags, List<String> selected) {
        // Removing all views first makes setTags replace the tags rather than add to them;
        // selected must not be null, since contains is called on it for every tag.
        removeAllViews();
        for (String text : tags) {
            TagView tag = new TagView(getContext());
            tag.setText(text);
            // Selection is matched by equals on the text, so two equal strings in tags both start
            // in the same state.
            tag.setSelectedTag(selected.contains(text));
            tag.setOnClickListener(view -> {
                // The state flips before the listener runs, so onTagClick already sees the new
                // value in tag.selected.
                tag.setSelectedTag(!tag.selected);
                if (listener != null) {
                    listener.onTagClick(tag);
                }
            });
            addView(tag);
        }
    }

    /** One tag: its text, and whether it is selected. */
    public static class TagView extends AppCompatTextView {
        public boolean selected;

        TagView(Context context) {
            super(context);
            // This is 8dp converted to pixels for the display: at density 2.0 it gives 16px top
            // and bottom and 32px left and right.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            setPadding(padding * 2, padding, padding * 2, padding);
        }

        void setSelectedTag(boolean selected) {
            // The field and the look change together here; View's own isSelected() state is not
            // touched.
            this.selected = selected;
            setBackgroundResource(selected ? R.drawable.blue_border_pro_5 : R.drawable.black_gray_border_5);
            setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.text_dark));
        }
    }
}
