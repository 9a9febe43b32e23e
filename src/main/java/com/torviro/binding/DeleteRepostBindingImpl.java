/*
 * Binds the inflated three-button layout to the views that AbstractThreeTextBinding takes, with no
 * bound variables. The public constructor maps the view tree into a four-slot array, and the
 * private constructor hands the slots to the superclass. invalidateAll then marks the binding
 * dirty, so a later executeBindings call, which only clears the flag, finishes the cycle.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class DeleteRepostBindingImpl extends AbstractThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootView;
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the mapBindings array; slot 0 is the root, so the three ids
        // use 1 to 3 and the array needs 4 entries.
        viewsWithIds.put(R.id.btn_delete, 1);
        viewsWithIds.put(R.id.btn_repost, 2);
        viewsWithIds.put(R.id.btn_cancel, 3);
    }

    public DeleteRepostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private DeleteRepostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[1], (CustomTextView) bindings[2]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
