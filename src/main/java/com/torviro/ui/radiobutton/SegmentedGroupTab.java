/*
 * Radio group that draws its radio-button children as one joined segmented control. After
 * inflation each child gets text colors for checked and unchecked, and a two-layer
 * TransitionDrawable background that fades between the unselected fill and the tint fill. Its
 * corner radii come from CornerHelper, based on the child's position, the orientation and the
 * saved language. An internal checked-change listener animates the newly checked and the
 * previously checked segments, then passes the event to the listener stored by
 * setOnCheckedChangeListener. Styling uses values set in the constructor, runs after inflation,
 * and runs again whenever the tint changes.
 */
package com.torviro.ui.radiobutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;

import com.torviro.ResourceIdArrays;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.util.PrefsStore;

import java.util.HashMap;

public class SegmentedGroupTab extends RadioGroup {

    /**
     * Id of the currently selected child; 0 means no selection has been recorded, and the change
     * listener then skips reversing a previous segment.
     */
    private int selectedViewId;
    /**
     * Client listener, held here rather than handed to RadioGroup, so the internal listener
     * installed in styleButton stays in place and calls this one afterwards.
     */
    private RadioGroup.OnCheckedChangeListener changeListener;
    /**
     * Background transition for each child id, rebuilt by styleButtons; children need distinct
     * ids, or later entries overwrite earlier ones.
     */
    private HashMap<Integer, TransitionDrawable> transitionDrawables;
    private int strokeWidth;
    private Float cornerRadius;
    private int tintColor;
    private int unselectedColor;
    private CornerHelper cornerHelper;
    private Resources resources;
    private int selectedTextColor = Color.WHITE;
    private int unselectedTextColor = Color.GRAY;
    /**
     * Saved language code from preferences; stays null when none is saved, and only the value "ar"
     * changes the direction and the corner choice.
     */
    private String language;

    public SegmentedGroupTab(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadLanguage(context);

        // sets the layout direction
        ViewCompat.setLayoutDirection(this, View.LAYOUT_DIRECTION_RTL);

        resources = getResources();
        // setting default values
        tintColor = resources.getColor(R.color.colorPrimary);
        unselectedColor = resources.getColor(R.color.radio_button_unselected_color);
        strokeWidth = (int) getResources().getDimension(R.dimen.radio_button_stroke_border);
        cornerRadius = getResources().getDimension(R.dimen.radio_button_conner_radius);

        getResources().getDimension(R.dimen._5sdp);

        // Attributes are read after the defaults so that any XML value replaces them.
        readAttributes(attrs);

        // sets the layout direction
        if (!TextUtils.isEmpty(language) && language.equals("ar")) {
            ViewCompat.setLayoutDirection(this, View.LAYOUT_DIRECTION_RTL);
        } else {
            ViewCompat.setLayoutDirection(this, View.LAYOUT_DIRECTION_LTR);
        }

        // The radius is copied into CornerHelper once, so later changes to cornerRadius do not
        // change segment shapes.
        cornerHelper = new CornerHelper(cornerRadius);
    }


    /**
     * An empty or missing preference leaves language null, which the direction and corner checks
     * treat like any non-Arabic language.
     */
    private void loadLanguage(Context context) {
        String lang = PrefsStore.getStringPref(context, "selectedLanguage", "");
        // keep the saved language, if any
        if (!TextUtils.isEmpty(lang)) {
            language = lang;
        }
    }

    /**
     * Reads the values given through XML attributes, overriding default values
     */
    private void readAttributes(AttributeSet attributeSet) {
        // Indices are positions in ResourceIdArrays.attrGroupL: 0 stroke width, 1 selected text
        // color, 2 corner radius, 3 tint, 4 unselected text color, 5 unselected fill. The
        // TypedArray is recycled in finally even if a lookup throws.
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(
                attributeSet, ResourceIdArrays.attrGroupL, 0, 0);

        try {
            strokeWidth = (int) attributes.getDimension(0,
                    getResources().getDimension(R.dimen.radio_button_stroke_border));
            cornerRadius = attributes.getDimension(2, cornerRadius);
            tintColor = attributes.getColor(3, getResources().getColor(R.color.colorPrimary));
            selectedTextColor = attributes.getColor(1, getResources().getColor(android.R.color.white));
            unselectedTextColor = attributes.getColor(4, getResources().getColor(R.color.gray));
            unselectedColor = attributes.getColor(5, getResources().getColor(R.color.radio_button_unselected_color));
        } finally {
            attributes.recycle();
        }
    }


    /**
     * Builds one child's text colors and background and registers its transition. The child must
     * be a RadioButton, since it is cast to Button and RadioButton, and both drawable resources
     * must inflate to GradientDrawable.
     */
    private void styleButton(View button) {
        final int leftNormal = cornerHelper.dividerDrawableRes();
        final int leftPressed = cornerHelper.checkedDrawableRes();

        // Unchecked children use unselectedTextColor and checked ones use selectedTextColor.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        unselectedTextColor,
                        selectedTextColor
                }
        );

        ((Button) button).setTextColor(colorStateList);

        // mutate() gives this child its own drawable state, so setting colors and radii does not
        // alter the shared resource or other segments.
        Drawable normal = resources.getDrawable(leftNormal).mutate();
        Drawable checked = resources.getDrawable(leftPressed).mutate();
        ((GradientDrawable) normal).setColor(tintColor);
        ((GradientDrawable) checked).setColor(unselectedColor);
        ((GradientDrawable) normal).setCornerRadii(cornerHelper.getCornerRadii(button));
        ((GradientDrawable) checked).setCornerRadii(cornerHelper.getCornerRadii(button));
        GradientDrawable pressed = (GradientDrawable) resources.getDrawable(leftPressed).mutate();
        pressed.setStroke(strokeWidth, tintColor);
        pressed.setColor(unselectedColor);
        pressed.setCornerRadii(cornerHelper.getCornerRadii(button));
        pressed.setColor(Color.argb(50, Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor)));
        // Layer 0 holds the unselected fill and layer 1 the tint fill; each reverseTransition call
        // flips which layer shows, and on a fresh drawable it first moves toward layer 1.
        Drawable[] layers = {checked, normal};
        TransitionDrawable transitionDrawable = new TransitionDrawable(layers);

        // A child already checked is jumped to the tint layer with zero duration and recorded as
        // the selection, so the listener later knows which segment to turn back.
        if (((RadioButton) button).isChecked()) {
            transitionDrawable.reverseTransition(0);
            selectedViewId = button.getId();
        }


        StateListDrawable background = new StateListDrawable();

        // The wildcard state shows the same transition in every view state, so the checked look
        // comes only from the transition.
        background.addState(StateSet.WILD_CARD, transitionDrawable);

        transitionDrawables.put(button.getId(), transitionDrawable);

        button.setBackground(background);

        // Set on the parent class directly because the public setter is overridden to store the
        // client listener only; each styled child replaces this listener with an equivalent one.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: ids 10 (selected) and 11; checking 11 fades 11 to the tint layer over
                // 200 ms, fades 10 back to the unselected layer, then selectedViewId becomes 11.
                // An id with no entry, such as -1 from clearCheck, is skipped.
                TransitionDrawable transitionDrawable = transitionDrawables.get(checkedId);
                if (transitionDrawable != null) {
                    transitionDrawable.reverseTransition(200);
                }

                if (selectedViewId != 0) {
                    // transition drawable of the previously selected view
                    TransitionDrawable lastSelectedTransitionDrawable = transitionDrawables.get(selectedViewId);
                    if (lastSelectedTransitionDrawable != null) {
                        lastSelectedTransitionDrawable.reverseTransition(200);
                    }
                }

                selectedViewId = checkedId;

                if (changeListener != null) {
                    changeListener.onCheckedChanged(group, checkedId);
                }
            }
        });
    }


    /**
     * Styles each child with the right background, depending on its position in
     * the group.
     */
    public void styleButtons() {
        // Recreated on each pass, so drawables from an earlier styling are dropped before the
        // children register again.
        transitionDrawables = new HashMap<>();
        int count = super.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            styleButton(child);

            // overlap the strokes of neighbouring children with a negative margin
            if (i != count - 1) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                // The new params copy only width, height and weight, so any other margins on the
                // child are replaced. Example: strokeWidth 2 px in a horizontal group gives every
                // child but the last a right margin of -2, so neighbouring borders overlap into
                // one line.
                params = new LayoutParams(params.width, params.height, params.weight);
                if (getOrientation() == RadioGroup.HORIZONTAL) {
                    params.setMargins(0, 0, -strokeWidth, 0);
                } else {
                    params.setMargins(0, 0, 0, -strokeWidth);
                }

                child.setLayoutParams(params);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children exist; children added later are not styled until styleButtons
        // is called again.
        styleButtons();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Drops the removed child's transition so the change listener no longer animates it; this
        // needs the map that styleButtons creates.
        transitionDrawables.remove(child.getId());
    }

    @Override
    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        // Does not call super, so this listener is reached only through the internal one, after
        // the segment animations start.
        changeListener = listener;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        // Rebuilds every child's drawables, and the change listener, with the new tint.
        styleButtons();
    }

    /**
     * Picks the corner-radius array for a child from the child count, its index, the orientation
     * and the language, and caches the last choice.
     */
    private class CornerHelper {

        private final float[] leftRadii;
        private final float[] rightRadii;
        private final float[] middleRadii;
        private final float[] fullRadii;
        private final float[] leftHalfRadii;
        private final float[] rightHalfRadii;

        private float radius;
        /**
         * Corners meant to look square get 0.1 dp, converted to pixels for this display, instead
         * of zero.
         */
        private final float tinyRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.1f, getResources().getDisplayMetrics());
        private float[] cornerRadii;
        private int childCount = -1;
        private int childIndex = -1;

        public CornerHelper(float radius) {
            this.radius = radius;

            // Each array holds x and y radii for the top-left, top-right, bottom-right and
            // bottom-left corners, the order GradientDrawable.setCornerRadii uses. leftRadii
            // rounds both left corners, rightRadii both right corners, leftHalfRadii the top pair
            // and rightHalfRadii the bottom pair.
            this.leftRadii = new float[]{radius, radius, tinyRadius, tinyRadius,
                    tinyRadius, tinyRadius, radius, radius};

            this.rightRadii = new float[]{tinyRadius, tinyRadius, radius, radius,
                    radius, radius, tinyRadius, tinyRadius};

            this.middleRadii = new float[]{tinyRadius, tinyRadius, tinyRadius, tinyRadius,
                    tinyRadius, tinyRadius, tinyRadius, tinyRadius};

            this.fullRadii = new float[]{radius, radius, radius, radius,
                    radius, radius, radius, radius};

            this.leftHalfRadii = new float[]{radius, radius, radius, radius,
                    tinyRadius, tinyRadius, tinyRadius, tinyRadius};

            this.rightHalfRadii = new float[]{tinyRadius, tinyRadius, tinyRadius, tinyRadius,
                    radius, radius, radius, radius};
        }

        private int indexOfView(View button) {
            return indexOfChild(button);
        }

        private int childCount() {
            return getChildCount();
        }

        /**
         * Example with three children in a horizontal, non-Arabic group: index 0 gets rounded left
         * corners, 1 nearly square ones and 2 rounded right ones. In Arabic, index 0 gets the
         * right pair and index 2 the left pair in either orientation, matching the RTL order.
         * Vertically, the first child is rounded at the top and the last at the bottom; a single
         * child is rounded on all four corners.
         */
        private void updateRadii(int childCount, int indexOfView) {
            // The cache is keyed only on count and index.
            if (this.childCount == childCount && this.childIndex == indexOfView) {
                //no need to update.
                return;
            }

            this.childCount = childCount;
            childIndex = indexOfView;
            if (childCount == 1) {
                cornerRadii = fullRadii;
            } else if (indexOfView == 0) {
                if (!TextUtils.isEmpty(language) && language.equals("ar")) {
                    cornerRadii = rightRadii;
                } else {
                    cornerRadii = getOrientation() == RadioGroup.HORIZONTAL ? leftRadii : leftHalfRadii;
                }
            } else if (indexOfView == childCount - 1) {
                if (!TextUtils.isEmpty(language) && language.equals("ar")) {
                    cornerRadii = leftRadii;
                } else {
                    cornerRadii = getOrientation() == RadioGroup.HORIZONTAL ? rightRadii : rightHalfRadii;
                }
            } else {
                cornerRadii = middleRadii;
            }
        }

        /**
         * Returns an array owned by this helper, shared by every child in the same position.
         */
        public float[] getCornerRadii(View button) {
            int childCount = childCount();
            int indexOfView = indexOfView(button);
            updateRadii(childCount, indexOfView);
            return cornerRadii;

        }

        public int dividerDrawableRes() {
            return R.drawable.radio_divider;
        }


        public int checkedDrawableRes() {
            return R.drawable.radio_checked_primary;
        }

    }

}
