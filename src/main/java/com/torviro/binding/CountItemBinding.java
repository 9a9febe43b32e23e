/*
 * Binds a card layout with an icon, a title, a count and two DividerViews (view_top, view_bottom).
 * All seven views go to CardBaseBinding2, including the CardView root and the ll_view
 * LinearLayout. Construction maps seven slots by id, clears the card's tag, attaches this binding
 * to the root and calls invalidateAll to schedule a rebind. executeBindings writes nothing to the
 * views; it only resets mDirtyFlags, so hasPendingBindings is true from invalidateAll until that
 * rebind runs.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CountItemBinding extends com.torviro.binding.CardBaseBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.ll_view, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_icon, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_title, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.view_top, 4);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_count, 5);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.view_bottom, 6);
    }

    private long mDirtyFlags = -1L;

    public CountItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the highest index in sViewsWithIds (6) plus one, for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.textview.CustomTextView) bindings[5]
                , (android.textview.CustomTextView) bindings[3]
                , (com.torviro.util.DividerView) bindings[6]
                , (com.torviro.util.DividerView) bindings[4]
        );
        // cardView is the parent's field set from slot 0, so its layout tag can only be cleared
        // after super has stored it.
        cardView.setTag(null);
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
        // Hands scheduling to ViewDataBinding; the pass that follows calls executeBindings, which
        // sets mDirtyFlags back to 0.
        requestRebind();
    }


}
