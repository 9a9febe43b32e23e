/*
 * Concrete binding for a layout with an included back toolbar, two RelativeLayout rows and an
 * ImageView. Five slots are mapped and handed to PaymentBaseBinding, and the include is registered
 * as a contained binding. Each lifecycle method acts on this binding's dirty flag before
 * forwarding to the include.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PaymentBinding extends PaymentBaseBinding {

    /**
     * Starts as -1, with all bits set. Field initializers run after the super call returns, so the
     * constructor's invalidateAll then replaces this value with 2.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // toolbar layout included at binding index 1 of the root
        sIncludes.setIncludes(0
                , new String[]{"toolbar_back"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_back}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_paypal, 2);
        sViewsWithIds.put(R.id.rl_visa, 3);
        sViewsWithIds.put(R.id.tv_view_all, 4);
    }

    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, the toolbar include at 1, and R.id.rl_paypal, rl_visa and
        // tv_view_all at 2, 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // region constructor

    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (AbstractRelativeImageBinding) bindings[1]
                , (ImageView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    // endregion constructor

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, so the toolbar rebinds together
        // with this binding rather than separately.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout counts as pending if either this binding or the included toolbar is dirty.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the include as well, so a full invalidate also rebinds the toolbar.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
