/*
 * Binds a dialog layout rooted in a CardView with a title text, a website text and two
 * CustomButtons (btn_no, btn_yes). The four child views go to ButtonsBaseBinding, while the
 * CardView is kept in a private field of this class. The constructor maps five slots, clears the
 * card's tag, attaches this binding to the root view and calls invalidateAll. The rebind this
 * requests only resets mDirtyFlags, so hasPendingBindings turns false after it without any view
 * being changed.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding2 extends com.torviro.binding.ButtonsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_title, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tvWebsite, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.btn_no, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.btn_yes, 4);
    }

    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (android.button.CustomButton) bindings[3]
                , (android.button.CustomButton) bindings[4]
                , (android.textview.CustomTextView) bindings[1]
                , (android.textview.CustomTextView) bindings[2]
        );
        cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag that mapBindings read to place the root in slot 0. setRootTag then
        // attaches this binding to the root view, where DataBindingUtil.getBinding can find it.
        cardRoot.setTag(null);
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
