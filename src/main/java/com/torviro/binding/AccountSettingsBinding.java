/*
 * Wires a layout's views into a SettingsBaseBinding. A static table gives each view id a slot,
 * mapBindings fills an 11-slot array from the root view, and the private constructor passes slots
 * 1 to 10 to the parent while keeping slot 0 as the root layout. One dirty flag tracks pending
 * work: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class AccountSettingsBinding extends SettingsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 of the mapped array holds the root view, so ten ids need an
     * array of 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.widget.RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_paypal_email, 4);
        sViewsWithIds.put(R.id.segmentGroup, 5);
        sViewsWithIds.put(R.id.tab_no, 6);
        sViewsWithIds.put(R.id.tab_yes, 7);
        sViewsWithIds.put(R.id.ll_send_email, 8);
        sViewsWithIds.put(R.id.tv_send_email, 9);
        sViewsWithIds.put(R.id.tv_delete_account, 10);
    }

    public AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 (img_back) goes
        // first as imageBack, and slot 1 (rl_header) goes third as rlHeader.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torviro.segment.SegmentedButtonGroup) bindings[5]
            , (com.torviro.segment.SegmentedButton) bindings[6]
            , (com.torviro.segment.SegmentedButton) bindings[7]
            , (android.textview.CustomTextView) bindings[10]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here; 0x1L replaces the all-ones starting value, and
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This method writes no view; clearing the flag under the lock is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
