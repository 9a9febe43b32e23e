/*
 * Binds a payment options screen with a LinearLayout root, an included toolbar_progress_next
 * layout and three option layouts, and passes them to ThreeLinearBinding. mapBindings fills five
 * slots: the root, the included ProgressBaseBinding in slot 1 and the options in slots 2 to 4. The
 * included binding, includedLayout, is invalidated, checked and executed together with this one.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PaymentOptionsBindingImpl extends ThreeLinearBinding  {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The root, slot 0, includes toolbar_progress_next bound into slot 1.
        includes.setIncludes(0, new String[]{"toolbar_progress_next"}, new int[]{1}, new int[]{R.layout.toolbar_progress_next});
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lin_pay_fixed_price, 2);
        viewsWithIds.put(R.id.lin_pay_by_hour, 3);
        viewsWithIds.put(R.id.lin_free, 4);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public PaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private PaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Options are passed from last slot to first (4, 3, 2), then the included binding from
        // slot 1.
        super(bindingComponent, root,
            1, (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (ProgressBaseBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches the included binding as a child, so its own rebind requests route through this
        // binding.
        setContainedBinding(includedLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        // Invalidates the child before requesting the rebind, so both are dirty when
        // executeBindings runs.
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only includedLayout has work, even with this binding's flags at 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Executes the child's bindings right after this binding's flags are cleared, keeping both
        // in one pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
