/*
 * Concrete OTP screen binding that maps views into a five-slot array, passes them to
 * OtpVerifyBinding and nests the toolbar_back binding. Each rebind pass clears its own mask and
 * runs the toolbar's bindings.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class OtpVerifyBindingImpl extends OtpVerifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 means the toolbar_back include sits directly in the root view, and its binding
        // is stored at slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_back"}, new int[]{1}, new int[]{R.layout.toolbar_back});
        sViewsWithIds.put(R.id.tv_email, 2);
        sViewsWithIds.put(R.id.et_otp, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }
    // views
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public OtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order: etOtp from 3, toolbar from 1, tvEmail from 2 and
        // tvSubmit from 4.
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[3]
            , (AbstractRelativeImageBinding) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            );
        this.container = (LinearLayout) bindings[0];
        // The root's tag is cleared here, before setRootTag stores this binding on it.
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar so that the next pass rebinds it too.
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
        // A pending change inside the toolbar keeps this returning true even after executeBindings
        // has zeroed the mask.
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
        executeBindingsOn(toolbar);
    }
}
