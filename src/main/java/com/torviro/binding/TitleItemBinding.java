/*
 * Binds a title row: one text view inside a RelativeLayout root. mapBindings returns two slots,
 * the text at slot 1 goes to the superclass, and the dirty flag only tracks whether a scheduled
 * pass has run.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class TitleItemBinding extends TextOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title text is the only mapped view, so it takes slot 1.
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    /**
     * Root from slot 0, kept only to clear its tag.
     */
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TitleItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The count 2 covers the root and the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root after mapping.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flag 1 plus requestRebind queue a pass; no values change when it runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
