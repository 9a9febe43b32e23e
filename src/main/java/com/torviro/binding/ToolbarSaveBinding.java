/*
 * Concrete binding for a toolbar layout with four id-mapped views. The public constructor has
 * mapBindings collect five views into an array; the private constructor casts slots 1 to 4 into
 * ProgressCardBaseBinding's constructor, keeps the root RelativeLayout, tags the root and
 * invalidates. The dirty flag only records that a rebind was requested; executeBindings clears it
 * and sets no view values.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ToolbarSaveBinding extends ProgressCardBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.img_back, 1);
        viewsWithIds.put(R.id.tv_toolbar_title, 2);
        viewsWithIds.put(R.id.tv_save, 3);
        viewsWithIds.put(R.id.progress_bar, 4);
    }

    private final RelativeLayout rootLayout;
    /**
     * -1 marks the binding pending from construction until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ToolbarSaveBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root in slot 0 and the four id-mapped views in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }


    private ToolbarSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0; arguments go in as slots 1, 4, 3, 2, so the order follows the
        // base constructor rather than the id table.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[4],
                (android.textview.CustomTextView) bindings[3],
                (android.textview.CustomTextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole flag word with 0x1, the only bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so clearing the flag is the whole pass;
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
