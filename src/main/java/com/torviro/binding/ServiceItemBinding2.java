/*
 * Binds a four-slot layout, a RelativeLayout root with an image view and two text views found by
 * id, to ContainerBaseBinding2. No root field is kept here: slot 0 goes to the parent as the
 * container. The constructor then clears that view's tag, stores this binding on root and calls
 * invalidateAll.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ServiceItemBinding2 extends ContainerBaseBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_service, 1);
        viewsWithIds.put(R.id.tv_subservice, 2);
        viewsWithIds.put(R.id.img_service, 3);
    }

    /**
     * Overwritten to 0x1 by invalidateAll before the constructor returns; executeBindings resets
     * it to 0.
     */
    private long dirtyFlags = -1;

    public ServiceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ServiceItemBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: img_service (slot 3), the root (0) as a RelativeLayout, tv_service (1),
        // tv_subservice (2).
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        // containerLayout is the ContainerBaseBinding2 field set by the super call above.
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
