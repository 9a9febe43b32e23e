/*
 * Abstract data-binding base for a screen with two icons, a root LinearLayout, a
 * SegmentedGroupTab, three CustomRadioButtons, six text views and a ViewPager. All fourteen
 * constructor views are stored as public final fields of the same names, assigned after the
 * ViewDataBinding super call.
 */
package com.torviro.binding;

import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torviro.ui.radiobutton.SegmentedGroupTab;

public abstract class TabsBaseBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout rootLayout;
    public final SegmentedGroupTab segmentedGroup;
    public final CustomRadioButton firstRadio;
    public final CustomRadioButton secondRadio;
    public final CustomRadioButton thirdRadio;
    public final CustomTextView firstText;
    public final CustomTextView secondText;
    public final CustomTextView thirdText;
    public final CustomTextView fourthText;
    public final CustomTextView fifthText;
    public final CustomTextView sixthText;
    public final ViewPager contentPager;

    /**
     * The constructor is positional, with runs of same-typed parameters (three CustomRadioButtons,
     * six CustomTextViews). A subclass that passes them in the wrong order still compiles, so keep
     * the callers' order in step with this list.
     */
    protected TabsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView leftIcon
            , ImageView rightIcon
            , LinearLayout rootLayout
            , SegmentedGroupTab segmentedGroup
            , CustomRadioButton firstRadio
            , CustomRadioButton secondRadio
            , CustomRadioButton thirdRadio
            , CustomTextView firstText
            , CustomTextView secondText
            , CustomTextView thirdText
            , CustomTextView fourthText
            , CustomTextView fifthText
            , CustomTextView sixthText
            , ViewPager contentPager
    ) {

        // ViewDataBinding must be constructed first; the fields are final, so each one is assigned
        // exactly once below.
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.segmentedGroup = segmentedGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.contentPager = contentPager;
    }
}
