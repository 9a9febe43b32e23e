/*
 * Binds a search sheet with a search field, a result list and a bottom bar holding cancel and
 * apply texts, under a LinearLayout root. mapBindings fills six slots, the constructor passes the
 * five mapped views to the superclass in its parameter order, and the dirty flag only tracks
 * whether a scheduled pass has run.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SearchSheetBinding extends EditListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // ll_bottom takes slot 1, tv_cancel 2, tv_apply 3, et_search 4 and rv_items 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_apply, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.rv_items, 5);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SearchSheetBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The count 6 is the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchSheetBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Superclass order is edit text (4), bottom bar (1), list (5), apply (3), then cancel (2);
        // any change to the id map must keep these indexes and casts in step.
        super(bindingComponent, root, 0, (CustomEditText) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[5], (CustomTextView) bindings[3], (CustomTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Non-zero means a pass is still owed, starting from the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        requestRebind();
    }

}
