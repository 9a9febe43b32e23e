/*
 * Maps fragment_project_payment_new into ProfileBaseBinding: seventeen slots, the root
 * RelativeLayout at 0 and sixteen views by ID, all handed to the base in one constructor call. The
 * layout has no includes and no variables, so the only state is mDirtyFlags. invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. PaymentViewModel, given a ProfileBaseBinding, sets the views' text and visibility itself.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Binds fragment_project_payment_new, the Payment page of a job or a gig project: the payment's
 * state (labelFour), the deposit (containerFirst), what is in escrow and what is paid
 * (containerSecond, with the escrow row in containerFifth), the total of a closed project
 * (containerFourth), the deposit or release button (labelThree, tv_deposit_release, in
 * containerThird), the refund link (labelNine, txt_refund) and the terms (labelSeven).
 */
public class ProjectPaymentBinding extends ProfileBaseBinding {

    /**
     * No includes, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indexes into the mapped array. The count passed to mapBindings, 17,
        // must stay one above the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_one, 1);
        sViewsWithIds.put(R.id.tv_total_deposit, 2);
        sViewsWithIds.put(R.id.tv_deposit_info, 3);
        sViewsWithIds.put(R.id.ll_two, 4);
        sViewsWithIds.put(R.id.ll_five, 5);
        sViewsWithIds.put(R.id.tv_in_escrow, 6);
        sViewsWithIds.put(R.id.tv_paid, 7);
        sViewsWithIds.put(R.id.ll_four, 8);
        sViewsWithIds.put(R.id.tv_total_usd, 9);
        sViewsWithIds.put(R.id.ll_three, 10);
        sViewsWithIds.put(R.id.tv_deposit_release, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.txt_refund, 13);
        sViewsWithIds.put(R.id.ll_six, 14);
        sViewsWithIds.put(R.id.tv_terms, 15);
        sViewsWithIds.put(R.id.tv_payment_status, 16);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public ProjectPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProjectPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Swapping two slots of the
        // same type would still compile and bind the wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[14]
                , (CircularProgressBar) bindings[12]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag the layout put on the root for mapping; setRootTag then links root
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the state clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending; the exact bit is not read in this class.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
