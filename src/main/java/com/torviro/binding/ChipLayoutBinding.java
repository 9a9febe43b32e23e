/*
 * Binds a layout of a LinearLayout root and one tv_chip text view to TitleBaseBinding, which
 * receives only the text view while this class keeps the root. mapBindings fills two slots, and
 * the private constructor casts them, clears the root's tag, stores the binding on root and calls
 * invalidateAll.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ChipLayoutBinding extends TitleBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_chip, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds 0x1 after construction and 0 after executeBindings; hasPendingBindings is true exactly
     * while it is nonzero.
     */
    private long dirtyFlags = -1;

    public ChipLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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

    private ChipLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tv_chip from viewsWithIds; slot 0, the root, is kept in rootLayout below
        // instead of going to the parent.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
