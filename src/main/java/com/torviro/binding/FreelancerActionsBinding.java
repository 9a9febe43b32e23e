/*
 * Connects an action sheet to its base binding: profile, mute, manage-project, report and hire
 * text views, a cancel view and three progress bars. The public constructor maps the root and nine
 * ids into a ten-slot array. The private constructor passes nine slots to the base class in that
 * class's parameter order and keeps the root LinearLayout itself. invalidateAll marks the binding
 * dirty, and executeBindings only clears the flag, since no view values are computed.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class FreelancerActionsBinding extends CircularProgressBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    /**
     * -1 makes the binding pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bars take slots 2, 5 and 8. Every other id is cast to a CustomTextView in
        // the constructor.
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_view_profile, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.progress_bar_profile, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_mute, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_manage_project, 4);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.progress_bar_manage_project, 5);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_report_freelancer, 6);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_hire, 7);
        // Slot 8's view must be a CircularProgressBar for the cast in the constructor.
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.progress_bar, 8);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.btn_cancel, 9);
    }

    public FreelancerActionsBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0 and ids 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FreelancerActionsBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // Slots go to the base class in the order 9, 8, 5, 2, 7, 4, 3, 6, 1 to match its
        // parameters. Moving one would swap fields. If the move crossed the progress-bar and
        // text-view types, it would throw ClassCastException.
        super(bindingComponent, view, 0, (CustomTextView) varArgs[9], (CircularProgressBar) varArgs[8], (CircularProgressBar) varArgs[5], (CircularProgressBar) varArgs[2], (CustomTextView) varArgs[7], (CustomTextView) varArgs[4], (CustomTextView) varArgs[3], (CustomTextView) varArgs[6], (CustomTextView) varArgs[1]);
        this.mRootLayout = (LinearLayout) varArgs[0];
        // The root keeps no mapping tag after this. setRootTag then stores this binding on it.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
