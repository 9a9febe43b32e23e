/*
 * Concrete binding for a row in which mapBindings finds a RelativeLayout root and two text views.
 * The text views go up to TextPairBaseBinding and the root is kept privately. No variables are
 * bound, so a single dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class LanguageLevelBinding extends TextPairBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_language, 1);
        sViewsWithIds.put(R.id.tv_level, 2);
    }

    private long mDirtyFlags = -1L;

    public LanguageLevelBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, R.id.tv_language at 1 and R.id.tv_level at 2. The constructor
        // casts each slot to the type its position expects, and a mismatch throws
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // region constructor

    private LanguageLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    // endregion constructor

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
