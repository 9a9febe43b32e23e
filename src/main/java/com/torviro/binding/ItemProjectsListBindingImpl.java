/*
 * Binds a project row by casting the mapped views into the swipe-row base class, with null in the
 * positions this layout has no view for. A dirty flag records whether a pass is owed.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * The row of the projects list (item_projects_list): a swipe layout whose actions are agent, edit,
 * delete and duplicate over the job's card.
 */
public class ItemProjectsListBindingImpl extends SwipeItemBaseBinding {

    /**
     * No includes, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, the swipe layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_agent, 1);
        sViewsWithIds.put(R.id.ll_edit, 2);
        sViewsWithIds.put(R.id.ll_delete, 3);
        sViewsWithIds.put(R.id.ll_duplicate, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_job_id, 8);
        sViewsWithIds.put(R.id.tv_bids, 9);
        sViewsWithIds.put(R.id.tv_bids_divider, 10);
        sViewsWithIds.put(R.id.tv_budget, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.tv_review, 14);
    }

    /**
     * -1 from creation counts as pending; the constructor's invalidateAll then sets it to 1, and
     * only executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1;

    public ItemProjectsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: root 0 plus ids 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Argument position, not slot order, fixes each field: the root from slot 0 goes ninth,
     * between rl_content and tv_title, and the nulls sit first, sixth and fourteenth.
     */
    private ItemProjectsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no search icon, button row or spare text: those parameters get null and
        // the base does not keep them.
        super(bindingComponent, root, 0
                , null
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , null
                , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.daimajia.swipe.SwipeLayout) bindings[0]
                , (android.textview.CustomTextView) bindings[7]
                , (android.textview.CustomTextView) bindings[8]
                , (android.textview.CustomTextView) bindings[9]
                , (android.textview.CustomTextView) bindings[10]
                , null
                , (android.textview.CustomTextView) bindings[11]
                , (android.textview.CustomTextView) bindings[12]
                , (android.textview.CustomTextView) bindings[13]
                , (android.textview.CustomTextView) bindings[14]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // 1 or -1 counts as pending; it is 0 only after executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and applies nothing to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
