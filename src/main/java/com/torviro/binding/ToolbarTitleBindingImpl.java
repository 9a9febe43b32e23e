/*
 * Concrete CardHeaderBinding for the toolbar_title layout. mapBindings fills a 5-slot array, with
 * slot 0 the root RelativeLayout and slots 1 to 4 the back image and three texts. The layout has
 * no variables, so rebinding only sets and clears a single dirty-flag word.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ToolbarTitleBindingImpl extends CardHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.img_back, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_left_title, 3);
        viewsWithIds.put(R.id.tv_save, 4);
    }

    public ToolbarTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ToolbarTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The texts are passed in slot order 3, 4, 2, that is tv_left_title, tv_save, tv_title,
        // which is the order the superclass constructor takes them in, not the order of the id
        // table.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.textview.CustomTextView) bindings[3]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[2]
            );
        // rootLayout is inherited from CardHeaderBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
