/*
 * Concrete binding for a layout with an included back toolbar, two edit fields, a LinearLayout and
 * a text view. mapBindings fills six slots, and the constructor passes them to OtpBaseBinding and
 * registers the include as a contained binding. executeBindings, hasPendingBindings and
 * invalidateAll each handle this binding's dirty flag and then forward to the include, so parent
 * and toolbar rebind, report and invalidate together.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class OtpBinding extends OtpBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    static {
        // The size 6 matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // toolbar layout included at binding index 1 of the root
        sIncludes.setIncludes(0
                , new String[]{"toolbar_back"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_back}
        );
        // Slots 2 to 5 are id-mapped views. Slot 0 is the root and slot 1 holds the include's
        // binding, so neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.ll_otp, 3);
        sViewsWithIds.put(R.id.et_otp, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }

    private long mDirtyFlags = -1L;

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // region constructor

    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives ViewDataBinding's field-observer array one entry, where the
        // bindings without includes pass 0.
        super(bindingComponent, root, 1
                , (CustomEditText) bindings[2]
                , (CustomEditText) bindings[4]
                , (LinearLayout) bindings[3]
                , (AbstractRelativeImageBinding) bindings[1]
                , (CustomTextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the include's container, so rebind requests from the include are
        // routed through this binding.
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
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
