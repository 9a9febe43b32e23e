/*
 * Binds a layout whose root LinearLayout holds a title text and an about edit text. The
 * constructor maps the view tree into a three-slot array, passes the typed views to the base, tags
 * the root with this binding and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word, guarded by this object's lock.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class AboutFormBindingImpl extends AboutFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the view's index in the array that mapBindings returns; slot 0 is kept
        // for the root, so the ids start at 1.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_about, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public AboutFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two id-mapped views, so the array is indexed 0 through
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AboutFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view, so that setRootTag can record this binding there
        // instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so exactly one bit remains. The constructor body
                // runs after field initializers, so this call replaces the all-ones start value
                // with 0x1.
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
            // No expressions are bound in this layout, so running the bindings only clears the
            // flags. hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
