/*
 * Abstract binding holder for a tabbed profile header: a circular avatar, a segmented group with
 * three custom radio buttons, and a ViewPager. A subclass supplies the views by position, and the
 * constructor, after ViewDataBinding records the root and local field count, keeps them in public
 * final fields.
 */
package com.torviro.binding;

import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torviro.ui.radiobutton.SegmentedGroupTab;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TabsProfileBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;

    public final SegmentedGroupTab segmentedTabs;

    public final CustomRadioButton firstRadio;

    public final CustomRadioButton secondRadio;

    public final CustomRadioButton thirdRadio;

    public final ViewPager viewPager;

    /**
     * Argument order is fixed: linearLayout sits between avatarImage and segmentedTabs, and
     * tabLayout and nameText come before viewPager, so a subclass must fill those positions too.
     */
    protected TabsProfileBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage,
            LinearLayout linearLayout, SegmentedGroupTab segmentedTabs, CustomRadioButton firstRadio,
            CustomRadioButton secondRadio, CustomRadioButton thirdRadio, TabLayout tabLayout,
            CustomTextView nameText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.avatarImage = avatarImage;

        this.segmentedTabs = segmentedTabs;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;

        this.viewPager = viewPager;
    }
}
