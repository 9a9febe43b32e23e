/*
 * Concrete binding for a maintenance layout with two text buttons, an image and a title.
 * mapBindings fills a five-slot array by id, the private constructor passes the typed views to
 * TwoTextBinding2, and a lock-guarded dirty flag tracks pending rebinds. Nothing is bound, so a
 * rebind only resets the flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class MaintenanceBinding extends TwoTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 follow table order; slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_retry, 1);
        sViewsWithIds.put(R.id.btn_chat, 2);
        sViewsWithIds.put(R.id.img_maint, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
    }

    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_chat (slot 2) goes before btn_retry (slot 1). Both are CustomTextView, so swapping
        // them would compile and put each view in the other's place.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (CustomTextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets 1 and executeBindings sets 0; hasPendingBindings reports true for
            // any nonzero value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

}
