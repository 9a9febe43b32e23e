/*
 * Binds a confirmation dialog layout with a user-name text plus cancel and confirm texts under a
 * LinearLayout root. mapBindings fills four slots, the constructor hands the three texts to the
 * superclass, and the dirty flag only records whether a scheduled pass has run.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ConfirmDialogBinding3 extends ThreeTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_username takes slot 1, tv_cancel 2 and tv_confirm 3; slot 0 is the root, which makes
        // four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_username, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    /**
     * Root layout from slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The texts go in as cancel (2), confirm (3), then user name (1), matching the superclass
        // parameters rather than slot order.
        super(bindingComponent, root, 0, (CustomTextView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only zeroes the flag.
     */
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
     * Flag 1 marks the binding dirty; requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
