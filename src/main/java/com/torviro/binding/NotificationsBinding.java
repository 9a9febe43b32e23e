/*
 * Concrete binding for the notifications screen that owns one included header binding and six
 * included placeholder bindings besides its own views. mapBindings fills a fifteen-slot array from
 * the layout's view ids and include declarations, and the private constructor casts the slots,
 * links each included binding to this one, then invalidates everything. Each flag operation fans
 * out to the children: invalidateAll invalidates every child, executeBindings flushes every child
 * and hasPendingBindings asks every child, which keeps the seven children in step with this
 * parent.
 */
package com.torviro.binding;

import android.view.View;

import com.torviro.android.apps.employer.hire.freelancer.R;

public  class NotificationsBinding extends NotificationsBaseBinding {

    // views
    private final android.widget.LinearLayout contentLayout;
    /**
     * The six placeholders are bindings of the same item_notification_ph layout and come from
     * slots 3 to 8.
     */
    private final TextOnlyBinding firstPlaceholder;
    private final TextOnlyBinding secondPlaceholder;
    private final TextOnlyBinding thirdPlaceholder;
    private final TextOnlyBinding fourthPlaceholder;
    private final TextOnlyBinding fifthPlaceholder;
    private final TextOnlyBinding sixthPlaceholder;

    private long dirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // included layouts and view ids with their indexes in the bindings array
    static {
        // There are fifteen entries, one per slot of the bindings array: slot 0 is the root, 1 the
        // content layout, 2 the header include, 3 to 8 the placeholder includes and 9 to 14 the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Includes found under the view in slot 0 go to slot 2; the layout name, slot and layout
        // id arrays are matched by position.
        sIncludes.setIncludes(0, 
            new String[] { "toolbar_title"},
            new int[] { 2},
            new int[] { R.layout.toolbar_title});
        // The six includes inside the view in slot 1 share one layout name and layout id and are
        // assigned slots 3 to 8.
        sIncludes.setIncludes(1, 
            new String[] { "item_notification_ph", "item_notification_ph", "item_notification_ph", "item_notification_ph", "item_notification_ph", "item_notification_ph"},
            new int[] { 3, 4, 5, 6, 7, 8},
            new int[] { R.layout.item_notification_ph, R.layout.item_notification_ph, R.layout.item_notification_ph, R.layout.item_notification_ph, R.layout.item_notification_ph, R.layout.item_notification_ph});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tvAllNotification, 9);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.segmentGroupAll, 10);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_no, 11);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_yes, 12);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rv_notifications, 13);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.shimmer_layout, 14);
    }

    public NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work as part of this pass, in the
        // same order the children are declared.
        executeBindingsOn(toolbarTitle);
        executeBindingsOn(firstPlaceholder);
        executeBindingsOn(secondPlaceholder);
        executeBindingsOn(thirdPlaceholder);
        executeBindingsOn(fourthPlaceholder);
        executeBindingsOn(fifthPlaceholder);
        executeBindingsOn(sixthPlaceholder);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        if (firstPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (secondPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (thirdPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (fourthPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (fifthPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (sixthPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Every child is invalidated before requestRebind so the scheduled pass finds all of them
        // dirty; these calls dereference the child fields, so they cannot run before the
        // constructor assigns them.
        toolbarTitle.invalidateAll();
        firstPlaceholder.invalidateAll();
        secondPlaceholder.invalidateAll();
        thirdPlaceholder.invalidateAll();
        fourthPlaceholder.invalidateAll();
        fifthPlaceholder.invalidateAll();
        sixthPlaceholder.invalidateAll();
        requestRebind();
    }

    private  NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[13], (com.torviro.segment.SegmentedButtonGroup) bindings[10], (com.facebook.shimmer.ShimmerFrameLayout) bindings[14], (com.torviro.segment.SegmentedButton) bindings[11], (com.torviro.segment.SegmentedButton) bindings[12], (CardHeaderBinding) bindings[2], (android.textview.CustomTextView) bindings[9]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the content layout holding the six placeholder includes registered by
        // setIncludes(1, ...).
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstPlaceholder = (TextOnlyBinding) bindings[3];
        // setContainedBinding links each child to this parent so that the child's rebind requests
        // go through the parent.
        setContainedBinding(this.firstPlaceholder);
        this.secondPlaceholder = (TextOnlyBinding) bindings[4];
        setContainedBinding(this.secondPlaceholder);
        this.thirdPlaceholder = (TextOnlyBinding) bindings[5];
        setContainedBinding(this.thirdPlaceholder);
        this.fourthPlaceholder = (TextOnlyBinding) bindings[6];
        setContainedBinding(this.fourthPlaceholder);
        this.fifthPlaceholder = (TextOnlyBinding) bindings[7];
        setContainedBinding(this.fifthPlaceholder);
        this.sixthPlaceholder = (TextOnlyBinding) bindings[8];
        setContainedBinding(this.sixthPlaceholder);
        // The base constructor assigned toolbarTitle, so it is linked here, after super has
        // returned.
        setContainedBinding(this.toolbarTitle);
        setRootTag(root);
        // This must stay last, because invalidateAll dereferences every child field.
        invalidateAll();
    }
}
