/*
 * Concrete binding for a custom-options panel: mapBindings finds a title, a list and two buttons
 * by id, and the private constructor hands them to RecyclerPanelBinding. It keeps the LinearLayout
 * from slot 0 itself and then requests a first rebind. Pending state is a single lock-guarded flag
 * word that invalidateAll sets and executeBindings clears.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class CustomOptionsBinding extends RecyclerPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.btn_save maps to slot 4, the highest, which is why mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 1);
        sViewsWithIds.put(R.id.rv_custom_option, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    /**
     * Shares its name with the constructor parameter root; only this.root reaches the field.
     */
    private final LinearLayout root;
    private long mDirtyFlags = -1;

    public CustomOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slots 3 and 4 (btn_back,
        // btn_save) first, then the RecyclerView in slot 2, then txt_name in slot 1.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (RecyclerView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the View parameter, which shadows the field, so the tag goes on the view
        // passed in.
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
