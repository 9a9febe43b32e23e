/*
 * Connects a status row of three text views (name, status and date) to its base binding. The root
 * LinearLayout is kept as its own field. The public constructor maps four slots, and the private
 * constructor passes the text views in the base class's parameter order and marks the binding
 * dirty. executeBindings only clears the dirty flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusItemBinding extends ThreeTextBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    /**
     * -1 keeps the binding pending from construction until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.txt_name, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.txt_status, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.txt_date, 3);
    }

    public StatusItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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

    private StatusItemBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // Slots go in the order 3, 1, 2 to match the base parameters. All are CustomTextViews, so
        // a swapped slot would fill the wrong field without failing.
        super(bindingComponent, view, 0, (CustomTextView) varArgs[3], (CustomTextView) varArgs[1], (CustomTextView) varArgs[2]);
        this.mRootLayout = (LinearLayout) varArgs[0];
        // The root's mapping tag is cleared before setRootTag stores this binding on it.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
