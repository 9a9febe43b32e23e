/*
 * Binds a dialog layout rooted in a LinearLayout with a message text, an input CustomEditText
 * (etCvv), and cancel and OK texts. The four children go to FormBaseBinding2, and the root
 * LinearLayout is kept in a private field. The constructor maps five slots, clears the root's tag,
 * attaches this binding to the root and calls invalidateAll. executeBindings only resets
 * mDirtyFlags, so the scheduled rebind changes no view and hasPendingBindings then returns false.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageDialogBinding2 extends com.torviro.binding.FormBaseBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_message, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.etCvv, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_cancel, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_ok, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public MessageDialogBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows FormBaseBinding2's constructor: the edit text from slot 2 first,
        // then tv_cancel (3), tv_message (1) and tv_ok (4).
        super(bindingComponent, root, 0

                , (android.edittext.CustomEditText) bindings[2]
                , (android.textview.CustomTextView) bindings[3]
                , (android.textview.CustomTextView) bindings[1]
                , (android.textview.CustomTextView) bindings[4]
        );
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


}
