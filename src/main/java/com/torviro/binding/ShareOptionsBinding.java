/*
 * Connects a share-options layout of five RelativeLayout rows (call, messenger, chat, email and
 * SMS) to its base binding. The root LinearLayout is kept as its own field. The public constructor
 * maps six slots, and the private constructor passes the five rows to the base class in that
 * class's parameter order and marks the binding dirty. executeBindings only clears the dirty flag.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShareOptionsBinding extends FiveLayoutsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    /**
     * -1 makes the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_call, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_messanger, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_whatsapp, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_email, 4);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_sms, 5);
    }

    public ShareOptionsBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and the five rows at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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

    private ShareOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // The rows go in slot order 1, 4, 2, 5, 3 to match the base parameters. All five are
        // RelativeLayouts, so a swapped slot would not fail its cast but would silently fill the
        // wrong field.
        super(bindingComponent, view, 0, (RelativeLayout) varArgs[1], (RelativeLayout) varArgs[4], (RelativeLayout) varArgs[2], (RelativeLayout) varArgs[5], (RelativeLayout) varArgs[3]);
        this.mRootLayout = (LinearLayout) varArgs[0];
        // The root's mapping tag is cleared once mapping is done.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
