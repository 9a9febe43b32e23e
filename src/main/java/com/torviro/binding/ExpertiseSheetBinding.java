/*
 * Concrete binding for the expertise sheet layout. The public constructor asks
 * ViewDataBinding.mapBindings to collect seven views into an array using the id table below; the
 * private constructor then casts each slot and passes the views to ExpertiseListBinding. The
 * dirty-flag methods only track whether a rebind was requested, and executeBindings writes no view
 * values and just clears the flag.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ExpertiseSheetBinding extends ExpertiseListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, which
     * the private constructor reads as a RelativeLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.img_close, 1);
        viewsWithIds.put(R.id.tv_clear, 2);
        viewsWithIds.put(R.id.rv_expertise, 3);
        viewsWithIds.put(R.id.ll_bottom, 4);
        viewsWithIds.put(R.id.tv_cancel, 5);
        viewsWithIds.put(R.id.tv_apply, 6);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports pending work from the moment
     * the object exists.
     */
    private long dirtyFlags = -1;

    public ExpertiseSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array: the root in slot 0 plus the six id-mapped views
        // in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }


    private ExpertiseSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0; the casts follow the base constructor's order, e.g. slot 6 goes
        // in as applyText and slot 2 as clearText.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.textview.CustomTextView) bindings[6],
                (android.textview.CustomTextView) bindings[5],
                (android.textview.CustomTextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Must run after all fields are set, because it marks the binding dirty and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class sets; any nonzero value means a rebind is pending.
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
            // No expressions are bound, so clearing the flag is the whole pass; hasPendingBindings
            // then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
