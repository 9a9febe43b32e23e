/*
 * Concrete binding for a search filter panel: mapBindings finds a search field, a bottom bar, a
 * list and two text views by id. The private constructor passes them to SearchListBinding and
 * keeps the slot-0 LinearLayout as its own root field. It then tags the root view and calls
 * invalidateAll; after that the three overrides share one lock-guarded flag word.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SearchFilterBinding extends SearchListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_apply, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.rv_items, 5);
    }

    private final LinearLayout root;
    private long mDirtyFlags = -1;

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the layout at 0 and ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 4 (et_search), 1 (ll_bottom), 5 (rv_items), then 3 (tv_apply) before
        // 2 (tv_cancel); the last two share a type, so their order matters.
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[4]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Refers to the View parameter, which shadows the LinearLayout field.
        setRootTag(root);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, the initial -1 included, reports pending.
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();

    }

}
