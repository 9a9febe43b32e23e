/*
 * Binds a gig image list item made of an ImageView and a ProgressBar inside a RelativeLayout root.
 * mapBindings returns three slots, the constructor gives the image (1) and the progress bar (2) to
 * the superclass, and the dirty flag only tracks whether a scheduled pass is still outstanding.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class GigImageItemBinding extends ImageProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gig_image_list, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    /**
     * Root from slot 0, held only to clear its tag.
     */
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GigImageItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The count 3 is the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GigImageItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root once its views are mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No expressions to evaluate, so a pass only resets the flag.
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
     * Marks the binding dirty and requests a rebind on a later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
