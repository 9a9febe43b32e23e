/*
 * Concrete WorkProjectsBinding for a layout with no variables. A static id table assigns slots 1
 * to 10 of an 11-entry array that mapBindings fills, with slot 0 holding the root LinearLayout.
 * The private constructor casts each slot into the superclass's parameter order, and the
 * dirty-flag methods only mark and clear a single pending rebind.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class WorkProjectsBindingImpl extends WorkProjectsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_project, 1);
        viewsWithIds.put(R.id.segmentedGroupTab, 2);
        viewsWithIds.put(R.id.tab_workInProgress, 3);
        viewsWithIds.put(R.id.tab_pastProjects, 4);
        viewsWithIds.put(R.id.viewpager, 5);
        viewsWithIds.put(R.id.h_progress_bar, 6);
        viewsWithIds.put(R.id.lin_placeholder_login, 7);
        viewsWithIds.put(R.id.tv_title, 8);
        viewsWithIds.put(R.id.txtLbl, 9);
        viewsWithIds.put(R.id.btn_login, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot, 10 for btn_login, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private WorkProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[10], the btn_login view, because the superclass takes
        // loginButton first. Slots 8 and 9, tv_title and txtLbl, go to titleText and labelText,
        // which the superclass does not keep.
        super(bindingComponent, root, 0
            , (android.textview.CustomTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.torviro.ui.radiobutton.SegmentedGroupTab) bindings[2]
            , (android.radiobox.CustomRadioButton) bindings[3]
            , (android.radiobox.CustomRadioButton) bindings[4]
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[8]
            , (android.textview.CustomTextView) bindings[9]
            , (com.torviro.util.NonSwipeableViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty as the constructor's last step, after the root tag is set, so
        // the first pass is scheduled for the fully built binding.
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
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
