/*
 * Binds the payment accounts layout, which contains one included layout. mapBindings fills a
 * fifteen-slot array, placing the included layout's binding in slot 2 as described by sIncludes,
 * and plain views as described by sViewsWithIds. The private constructor registers that nested
 * binding with setContainedBinding. The three overridden methods then forward to it, so a rebind,
 * a pending check or a full invalidation covers both bindings.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PaymentAccountsBinding extends PaymentAccountsBaseBinding  { private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains an include tagged no_data_layout; its binding, inflated from
        // R.layout.no_data_layout, goes into slot 2. The size 15 matches the array size passed to
        // mapBindings.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"no_data_layout"}
            , new int[] {2}
            , new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.rl_google_pay, 5);
        sViewsWithIds.put(R.id.google, 6);
        sViewsWithIds.put(R.id.img_check_uncheck, 7);
        sViewsWithIds.put(R.id.rl_venmo_pay, 8);
        sViewsWithIds.put(R.id.venmo, 9);
        sViewsWithIds.put(R.id.img_check_uncheck_venmo, 10);
        sViewsWithIds.put(R.id.rv_accounts, 11);
        sViewsWithIds.put(R.id.tv_add_account, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.tv_save, 14);
    }

    // views
    private final LinearLayout llBottom;
    private final RelativeLayout rlHeader;
    // variables
    private long mDirtyFlags = -1L;

    public PaymentAccountsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after clearing this binding's flags, so its views
        // are updated in the same pass.
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the whole screen.
        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding declares one local field in its constructor, and a full
                // invalidation stores 2 here rather than the 1 used by bindings with none; any
                // nonzero value reads as pending.
                mDirtyFlags = 2;
        }
        this.noDataLayout.invalidateAll();
        requestRebind();
    }

    private PaymentAccountsBinding(DataBindingComponent component, View view,
            Object[] bindings) {
        super(component, view, 1
            ,(ImageView) bindings[6]
            ,(ImageView) bindings[4]
            ,(ImageView) bindings[7]
            ,(ImageView) bindings[10]
            ,(LinearLayout) bindings[13]
            ,(TextPairBinding) bindings[2]
            ,(RelativeLayout) bindings[5]
            ,(RelativeLayout) bindings[3]
            ,(RelativeLayout) bindings[8]
            ,(RecyclerView) bindings[11]
            ,(CustomTextView) bindings[12]
            ,(CustomTextView) bindings[14]
            ,(ImageView) bindings[9]
            );
        // Slots 0 and 1 come from binding tags rather than ids and are kept in local fields; slot
        // 1 is the include's parent named in sIncludes.
        this.rlHeader = (RelativeLayout) bindings[0];
        this.rlHeader.setTag(null);
        this.llBottom = (LinearLayout) bindings[1];
        this.llBottom.setTag(null);
        // Registers noDataLayout as a child of this binding.
        setContainedBinding(this.noDataLayout);
        setRootTag(view);
        invalidateAll();
    }

}
