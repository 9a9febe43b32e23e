/*
 * Binds a four-slot layout, a LinearLayout root with three text views found by id, to
 * TripleTextBaseBinding. mapBindings fills the array, and the private constructor passes the text
 * views in the parent's order, keeps and tags the root and calls invalidateAll; executeBindings
 * binds no values and only resets dirtyFlags.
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

public class RateNowDialogBinding extends TripleTextBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_message, 1);
        viewsWithIds.put(R.id.tv_cancel, 2);
        viewsWithIds.put(R.id.tv_rate_now, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds 0x1 once constructed and 0 after executeBindings.
     */
    private long dirtyFlags = -1;

    public RateNowDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three id-mapped slots.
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

    private RateNowDialogBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not slot order: tv_cancel (slot 2) goes first, then tv_message (1), then tv_rate_now
        // (3); all three are CustomTextView, so a wrong order compiles and silently swaps the
        // views.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
