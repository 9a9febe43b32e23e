/*
 * Binds a layout consisting of one CustomTextView to the labelText field of SingleLabelBinding.
 * Without ids or includes, mapBindings yields a one-slot array holding the root text view, which
 * the constructor passes up before clearing its tag and invalidating. The remaining methods only
 * manage a dirty flag, setting it in invalidateAll, clearing it in executeBindings and testing it
 * in hasPendingBindings. No text is set from data.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleTextViewBinding extends SingleLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // No child ids are mapped, so the root in slot 0 is the only view found.
        VIEWS_WITH_IDS = null;
    }

    public SingleTextViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 is just the root, since both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private SingleTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to CustomTextView, so the layout's top element must be that type or
        // construction throws.
        super(bindingComponent, root, 0
            , (android.textview.CustomTextView) bindings[0]
            );
        // labelText is the root view, so this clears the plain tag that mapping left on it.
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, overwriting the all-ones initial value, and queues the first
        // rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs, and false afterwards until the next invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as accepted, and no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are handled, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
