/*
 * Binds a verification row with an icon and a title text in a LinearLayout root. mapBindings fills
 * three slots, the constructor passes the image (1) and the title (2) to the superclass, and the
 * dirty flag only records whether a scheduled pass is still outstanding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class VerifyItemBinding extends VerifiedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_verify, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    /**
     * Root layout from slot 0, held only to clear its tag.
     */
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VerifyItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The count 3 is the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VerifyItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CustomTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once its views are mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only resets the flag to 0.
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
