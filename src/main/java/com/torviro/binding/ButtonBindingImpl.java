/*
 * Builds the binding from mapBindings, which fills slots 0 to 3, then passes the button, the
 * include's binding and the text to ButtonBinding. The include is registered as a contained
 * binding. Each binding method forwards to it after handling this class's own dirty flags, so
 * rebinding, pending checks and invalidation always cover the toolbar too.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Binds activity_share_discount: the root at slot 0 holds the included toolbar_back at slot 1,
 * then the share button and the text.
 */
public class ButtonBindingImpl extends ButtonBinding {
    /**
     * Four slots: the root, the toolbar include, the button and the text.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"toolbar_back"}, new int[]{1}, new int[]{R.layout.toolbar_back});
        viewsWithIds.put(R.id.btn_share, 2);
        viewsWithIds.put(R.id.tv_title, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts as -1 so every bit reads dirty until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in the static block: 2 is the button, 1 the
        // include and 3 the text.
        super(bindingComponent, root, 1, (CustomButton) bindings[2], (AbstractRelativeImageBinding) bindings[1],
                (CustomTextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        rootLayout.setTag(null);
        // Registers the include's binding as a child of this binding.
        setContainedBinding(includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Nothing of this layout itself is bound; the only work is running the include's pending
        // bindings now.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding is dirty or the include still is.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 2 and invalidates the include before requesting a rebind, so the
            // next pass covers both.
            dirtyFlags = 2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
}
