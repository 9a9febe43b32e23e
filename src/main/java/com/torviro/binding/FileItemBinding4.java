/*
 * Binds a five-slot layout, a LinearLayout root with two text views and two image views found by
 * id, to IconTextBaseBinding3. mapBindings fills the array, and the private constructor hands
 * slots 1 to 4 to the parent, keeps the root, tags it and calls invalidateAll; executeBindings
 * binds no values and only clears dirtyFlags.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class FileItemBinding4 extends IconTextBaseBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_file_name, 1);
        viewsWithIds.put(R.id.tv_date, 2);
        viewsWithIds.put(R.id.img_view, 3);
        viewsWithIds.put(R.id.img_delete, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Set to 0x1 by the constructor and cleared by executeBindings; the starting -1 never survives
     * construction.
     */
    private long dirtyFlags = -1;

    public FileItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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

    private FileItemBinding4(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order: img_delete (4), img_view (3), tv_date (2), tv_file_name
        // (1); swapping two arguments of the same type would compile but mix up the views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
