/*
 * Abstract holder for a tabbed screen's views, all exposed as public final fields. It holds a back
 * ImageView, five SegmentedButtonGroups, two CustomTextViews, a ViewPager and a TabLayout. Its
 * protected constructor passes the binding component, root and local field count to
 * ViewDataBinding and then stores each view. A subclass supplies the views and the binding logic.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final SegmentedButtonGroup groupDeposit;
    @NonNull
    public final SegmentedButtonGroup groupHistory;
    @NonNull
    public final SegmentedButtonGroup groupPayment;
    @NonNull
    public final SegmentedButtonGroup groupFilter;
    @NonNull
    public final SegmentedButtonGroup groupStatus;
    @NonNull
    public final CustomTextView textBalance;
    @NonNull
    public final CustomTextView textDetails;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Parameter order differs from field order: a LinearLayout follows imageBack, and tabLayout
     * comes before the text views and the pager. A subclass must match this signature position by
     * position.
     */
    protected TabsBinding(Object bindingComponent,
                          final View root,
                          final int localFieldCount,
                          final ImageView imageBack,
                          final LinearLayout headerLayout,
                          final SegmentedButtonGroup groupDeposit,
                          final SegmentedButtonGroup groupHistory,
                          final SegmentedButtonGroup groupPayment,
                          final SegmentedButtonGroup groupFilter,
                          final SegmentedButtonGroup groupStatus,
                          final TabLayout tabLayout,
                          final CustomTextView textBalance,

                          final CustomTextView textDetails,

                          final ViewPager viewPager
    ) {
        // The fields are assigned after super returns, so ViewDataBinding's construction runs
        // before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.groupDeposit = groupDeposit;
        this.groupHistory = groupHistory;
        this.groupPayment = groupPayment;
        this.groupFilter = groupFilter;
        this.groupStatus = groupStatus;
        this.textBalance = textBalance;
        this.textDetails = textDetails;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
