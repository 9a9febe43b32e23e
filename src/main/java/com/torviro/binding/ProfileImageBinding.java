/*
 * Concrete binding for a layout holding one profile image inside a LinearLayout. mapBindings puts
 * the layout in slot 0 and img_profile in slot 1, and the private constructor passes both to
 * ImageHolderBinding. The three overrides keep a single lock-guarded flag word, and
 * executeBindings does nothing beyond clearing it.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ProfileImageBinding extends ImageHolderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 1);
    }

    private long mDirtyFlags = -1;

    public ProfileImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots cover the LinearLayout at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfileImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the reverse of slot order: the ImageView from slot 1 first, then the
        // LinearLayout from slot 0.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Relies on root having been set by the superclass constructor.
        this.root.setTag(null);
        // Unqualified root is the View parameter here, not the field used on the line above, so
        // the tag goes on the view that was passed in.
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
