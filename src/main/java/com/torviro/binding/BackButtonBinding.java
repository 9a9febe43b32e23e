/*
 * Binds a two-view layout into AbstractRelativeImageBinding. mapBindings returns a two-slot array:
 * slot 0 is the root RelativeLayout and slot 1 is the img_back image, and both go to the parent.
 * invalidateAll sets the dirty flag and schedules a rebind, and executeBindings only clears the
 * flag.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class BackButtonBinding extends AbstractRelativeImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_back, 1);
    }

    public BackButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 for the root plus the one id slot from the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BackButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // containerLayout is declared in the parent; its tag is cleared before setRootTag attaches
        // this binding to root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The object lock guards the flag, so an invalidation and a bind pass on different
                // threads see one consistent value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
