/*
 * Abstract binding base for a notifications screen that receives a recycler, segmented buttons, a
 * shimmer layout, an included CardHeaderBinding and a text view. It exposes the recycler, the
 * shimmer layout and the header binding as public final fields.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class NotificationsBaseBinding extends ViewDataBinding {
    protected  NotificationsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvNotifications
        , com.torviro.segment.SegmentedButtonGroup segmentGroupAll
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , com.torviro.segment.SegmentedButton tabNo
        , com.torviro.segment.SegmentedButton tabYes
        , CardHeaderBinding toolbarTitle
        , android.textview.CustomTextView tvAllNotification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsList = rvNotifications;
        this.shimmerLayout = shimmerLayout;
        // toolbarTitle is an included binding; NotificationsBinding registers it as a contained
        // binding and runs its bindings along with its own.
        this.toolbarTitle = toolbarTitle;
    }
    public final androidx.recyclerview.widget.RecyclerView notificationsList;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final CardHeaderBinding toolbarTitle;
}
