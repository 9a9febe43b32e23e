/*
 * Binds the hire-bid dialog layout, whose root RelativeLayout holds twelve id-mapped views. The
 * constructor maps the tree into thirteen slots, casts each slot to its declared type and passes
 * them to the base. It then tags the root and marks the binding dirty. The dirty-flag methods
 * share one lock-guarded long, and with no bound expressions executeBindings only clears it.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class HireBidDialogBindingImpl extends HireBidDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the view's index in the bindings array. For example, tv_bid_price is slot
        // 2, which the constructor casts to CustomTextView and passes as tvBidPrice.
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.tv_bid_price, 2);
        sViewsWithIds.put(R.id.tv_price_type, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.tv_budget, 5);
        sViewsWithIds.put(R.id.tv_charges, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
        sViewsWithIds.put(R.id.tv_hiw, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.tv_confirm_hire, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public HireBidDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root at 0 and the twelve ids at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HireBidDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slot order: imgProfile is slot
        // 4, llBottom slot 9, progressBar slot 12 and tvUserName slot 1. A slot whose view type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[12]
            , (CustomTextView) bindings[2]
            , (CustomEditText) bindings[5]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[1]
            );
        // Slot 0 is the layout root, hence the RelativeLayout cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
