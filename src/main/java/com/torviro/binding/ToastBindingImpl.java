/*
 * Binds a toast layout whose RelativeLayout root and single text view go straight to
 * AbstractTitleBinding. The superclass holds the root as containerLayout, so no separate root
 * field is kept. The public constructor maps two slots, and the private one passes them up and
 * marks the binding dirty. executeBindings only clears that flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ToastBindingImpl extends AbstractTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 keeps the binding pending from construction until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvToast, 1);
    }

    public ToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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

    private ToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (CustomTextView) bindings[1]);
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root view.
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
