/*
 * Concrete pricing binding that maps views into a six-slot array, hands them to PricingBinding and
 * nests the toolbar_o binding. Its own rebind work is only clearing the dirty mask. The toolbar
 * binding is invalidated, checked and executed along with it.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PricingBindingImpl extends PricingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar_o include sits inside the view at slot 1, and its binding goes to slot 2 as
        // a CardBaseBinding.
        sIncludes.setIncludes(1, new String[]{"toolbar_o"}, new int[]{2}, new int[]{R.layout.toolbar_o});
        sViewsWithIds.put(R.id.rv_services, 3);
        sViewsWithIds.put(R.id.btn_pricing, 4);
        sViewsWithIds.put(R.id.btn_free_trial, 5);
    }
    // views
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public PricingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PricingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // scrollContainer reads slot 0, the root view itself, and is also exposed as a public field.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (NestedScrollView) bindings[0]
            , (CardBaseBinding) bindings[2]
            );
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        // Because scrollContainer is the root, its tag must be cleared before setRootTag; in the
        // other order the binding tag would be erased.
        this.scrollContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is read under the lock, and the toolbar check follows outside it, so either
        // source makes this true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending toolbar bindings within this pass, after the mask is zeroed.
        executeBindingsOn(toolbar);
    }
}
