/*
 * Wires the attachment picker layout to typed view references held by the SectionLayoutBinding
 * superclass. The public constructor has mapBindings walk the inflated tree into a five-slot
 * array, and the private constructor casts each slot, passes it up, and marks the binding dirty. A
 * single dirty flag drives the other methods: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is non-zero. No variables or observable fields are bound.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class AttachmentPickerBinding extends SectionLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root view.
        // The four ids therefore take slots 1 to 4; for example, btn_cancel lands in bindings[4].
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_camera, 1);
        VIEWS_WITH_IDS.put(R.id.ll_gallery, 2);
        VIEWS_WITH_IDS.put(R.id.ll_document, 3);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AttachmentPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the array mapBindings returns: the root plus four mapped ids.
        // Because INCLUDES is null, no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private AttachmentPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[4] (btn_cancel) comes first and bindings[2] (ll_gallery) last. Changing this
        // order without matching the superclass would put views in the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.textview.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags starts as all ones. This
        // call replaces that value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no binding expressions, so clearing the flag under the lock is the
                // whole pass.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 0x1, so this returns true; after
            // executeBindings it is 0, so it returns false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written inside the lock, but the rebind request is made after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding holds no variable fields, so every variable id is reported as accepted and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a field change never triggers a rebind and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
