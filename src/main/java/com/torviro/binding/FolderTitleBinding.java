/*
 * Concrete binding for a folder title row with one text view: mapBindings fills a two-slot array,
 * and the private constructor passes slot 1 to the SingleTextBaseBinding constructor and keeps
 * slot 0 as the root layout. With no variables to bind, executeBindings only resets the dirty
 * flags that invalidateAll sets.
 */
package com.torviro.binding;

import android.view.View;

public  class FolderTitleBinding extends SingleTextBaseBinding {

    private long dirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids and their indexes in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_folder_title, 1);
    }

    public FolderTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 2 gives slot 0 to the root and slot 1 to tv_folder_title.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

    private  FolderTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.textview.CustomTextView) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before a rebind is requested; it moves
        // dirtyFlags from -1 to 1.
        invalidateAll();
    }
}
