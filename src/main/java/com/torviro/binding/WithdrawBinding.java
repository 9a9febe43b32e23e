/*
 * Binds a scrolling withdrawal screen rooted in a NestedScrollView. It holds a back image,
 * withdraw and balance texts, a show-details row with available, pending and total balance texts,
 * an arrow image, a SegmentedGroupTab with three CustomRadioButtons, and a ViewPager. All fourteen
 * children go to TabsBaseBinding, and the root stays in a private field. Construction maps fifteen
 * slots, clears the root's tag, attaches this binding and calls invalidateAll. The rebind it
 * schedules only resets mDirtyFlags, which hasPendingBindings reads.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WithdrawBinding extends com.torviro.binding.TabsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_back, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_withdraw, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_balance, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_show_details, 4);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.ll_show_details, 5);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_available_balance, 6);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_pending_balance, 7);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_total_balance, 8);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_arrow_up, 9);
        // Slots 10 to 13 hold the segmented group and its three radio buttons, and slot 14 holds
        // the ViewPager, so the array needs 15 entries.
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.segmentedGroupTab, 10);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_deposit, 11);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_history, 12);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_payment, 13);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.viewpager, 14);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    private long mDirtyFlags = -1L;

    public WithdrawBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows TabsBaseBinding's parameters, not slot order. img_arrow_up (9) comes
        // before img_back (1), then ll_show_details (5) and the tab group with its tabs (10 to
        // 13). The texts follow as available, balance, pending, show details, total, withdraw
        // (slots 6, 3, 7, 4, 8, 2), and the pager (14) comes last. A mismatch puts a view behind
        // the wrong parent field, or fails its cast at runtime with a ClassCastException.
        super(bindingComponent, root, 0

                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.torviro.ui.radiobutton.SegmentedGroupTab) bindings[10]
                , (android.radiobox.CustomRadioButton) bindings[11]
                , (android.radiobox.CustomRadioButton) bindings[12]
                , (android.radiobox.CustomRadioButton) bindings[13]
                , (android.textview.CustomTextView) bindings[6]
                , (android.textview.CustomTextView) bindings[3]
                , (android.textview.CustomTextView) bindings[7]
                , (android.textview.CustomTextView) bindings[4]
                , (android.textview.CustomTextView) bindings[8]
                , (android.textview.CustomTextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[14]
        );
        scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag mapBindings used to place the root in slot 0 before setRootTag
        // attaches this binding to it.
        scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The pass this schedules calls executeBindings, which returns mDirtyFlags to 0 and ends
        // the pending state.
        requestRebind();
    }


}
