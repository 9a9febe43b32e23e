/*
 * Binds the milestone payment card by mapping seven ids and passing those views, plus the root, to
 * AvatarTextBinding. It then tracks one dirty flag across invalidateAll, executeBindings and
 * hasPendingBindings, without pushing data into any view.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds layout_milestone_payment, the milestone screen's included card: the hired freelancer's
 * photo and line, the amount and its pay type, the deposit text and the terms. The root (slot 0)
 * is the LinearLayout; the three texts that AvatarTextBinding does not keep are not in the layout.
 */
public class MilestonePaymentBinding extends AvatarTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_agent, 1);
        sViewsWithIds.put(R.id.tv_hired, 2);
        sViewsWithIds.put(R.id.ll_amount, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_pay_type, 5);
        sViewsWithIds.put(R.id.tv_deposit_info, 6);
        sViewsWithIds.put(R.id.tv_terms, 7);
    }

    /**
     * -1 from creation counts as pending until the first executeBindings; all access holds the
     * lock on this.
     */
    private long mDirtyFlags = -1;

    public MilestonePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus slots 1 to 7, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Argument position, not slot number, decides each field: the root goes second, and tv_amount
     * from slot 4 comes tenth, after tv_deposit_info from slot 6.
     */
    private MilestonePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) bindings[5]
                , (CustomTextView) null
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // With the root's plain tag cleared just above, this attaches the binding to the root
        // under its own key.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
