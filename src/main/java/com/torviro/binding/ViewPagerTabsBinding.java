/*
 * Abstract binding for a tabbed pager screen that exposes a back image, a SegmentedGroupTab, four
 * CustomRadioButton tabs and the ViewPager as public final fields, each assigned once in the
 * constructor.
 */
package com.torviro.binding;

import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torviro.ui.radiobutton.SegmentedGroupTab;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final SegmentedGroupTab segmentedGroupTab;
    public final CustomRadioButton tabEarnMoney;
    public final CustomRadioButton tabEasy;
    public final CustomRadioButton tabMyLevel;
    public final CustomRadioButton tabWin;
    public final ViewPager viewpager;

    /**
     * The four radio button parameters share a type and run tabEarnMoney, tabEasy, tabMyLevel,
     * tabWin. ViewPagerTabsBindingImpl fills them from slots 4, 6, 5 and 7, so slot order and
     * parameter order differ.
     */
    protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, SegmentedGroupTab segmentedGroupTab, CustomRadioButton tabEarnMoney, CustomRadioButton tabEasy, CustomRadioButton tabMyLevel, CustomRadioButton tabWin, CustomTextView tvWithdraw, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.segmentedGroupTab = segmentedGroupTab;
        this.tabEarnMoney = tabEarnMoney;
        this.tabEasy = tabEasy;
        this.tabMyLevel = tabMyLevel;
        this.tabWin = tabWin;
        this.viewpager = viewpager;
    }

}
