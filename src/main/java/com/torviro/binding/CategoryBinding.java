/*
 * Binds a two-slot layout, a RelativeLayout root and the tv_category text view, to
 * LabelBaseBinding with no includes. mapBindings fills the array, and the private constructor
 * passes slot 0 as the container and slot 1 as the text view, then tags the root and queues a
 * first rebind.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class CategoryBinding extends LabelBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_category, 1);
    }

    /**
     * Begins at -1, is set to 0x1 by the constructor's invalidateAll and is cleared by
     * executeBindings; there are no other writes.
     */
    private long dirtyFlags = -1;

    public CategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    private CategoryBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; the RelativeLayout cast throws ClassCastException if the
        // layout's root is another type.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (CustomTextView) bindings[1]
        );
        // containerLayout comes from LabelBaseBinding, so it can only be used after super returns.
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
