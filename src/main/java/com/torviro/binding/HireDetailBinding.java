/*
 * Concrete binding for a layout with a LinearLayout root, a RelativeLayout and two text views,
 * located once by mapBindings and handed to HeaderBaseBinding. It binds no variables, so its dirty
 * flag is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class HireDetailBinding extends HeaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHire, 1);
        sViewsWithIds.put(R.id.loutHireDetail, 2);
        sViewsWithIds.put(R.id.txtHireDetail, 3);
    }

    private long mDirtyFlags = -1L;

    public HireDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root at 0 plus the three id-mapped views at 1 to 3. The
        // constructor casts each slot, and a type mismatch throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // region constructor

    private HireDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
        );
        // Clears this view's tag; setRootTag then stores this binding as root's tag, which is
        // where DataBindingUtil.getBinding looks for it.
        this.container.setTag(null);
        setRootTag(root);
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
