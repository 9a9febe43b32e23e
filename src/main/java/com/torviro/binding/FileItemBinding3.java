/*
 * Concrete binding for a file row: the public constructor maps the inflated view tree into a
 * four-slot array, and the private constructor casts those slots into arguments for the
 * ImageTextBaseBinding constructor. It binds no variables, so executeBindings only clears the
 * dirty flags, which invalidateAll sets before asking for a rebind.
 */
package com.torviro.binding;

import android.view.View;

public  class FileItemBinding3 extends ImageTextBaseBinding {

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids and their indexes in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_file, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_file_name, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_delete, 3);
    }

    public FileItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 4 covers slot 0 for the root plus the three id slots, 1 to 3, registered in
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  FileItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 are passed in that order, cast to ImageView, AppCompatImageView and
        // CustomTextView, so the argument order differs from the slot order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.textview.CustomTextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
