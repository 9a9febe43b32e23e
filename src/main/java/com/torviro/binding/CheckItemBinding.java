/*
 * Binds a row layout whose LinearLayout root holds a CheckBox (img_checked) and two
 * CustomTextViews (txt_sub_name, txt_price), and passes them to CheckBaseBinding. Construction
 * maps the views into a four-slot array, clears the root tag, attaches this binding to the root
 * and calls invalidateAll to schedule the first rebind. executeBindings sets no view values; it
 * only resets mDirtyFlags to 0, which is the value hasPendingBindings reads.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckItemBinding extends com.torviro.binding.CheckBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_checked, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.txt_sub_name, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.txt_price, 3);
    }

    private long mDirtyFlags = -1L;

    public CheckItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of CheckBaseBinding's constructor, not slot order:
        // the CheckBox from slot 1 comes before the root from slot 0, and txt_price (slot 3) comes
        // before txt_sub_name (slot 2). The 0 is the local field count, so no observable variables
        // are tracked.
        super(bindingComponent, root, 0

                , (android.widget.CheckBox) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.textview.CustomTextView) bindings[3]
                , (android.textview.CustomTextView) bindings[2]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


}
