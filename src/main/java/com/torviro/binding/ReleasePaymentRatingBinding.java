/*
 * Concrete binding for a rating layout: mapBindings collects a LinearLayout in slot 0 plus three
 * text views and a ScaleRatingBar by id. The private constructor passes them to RatingBinding,
 * then tags the root and requests a first rebind. executeBindings sets no view values; the class
 * only tracks pending state in one lock-guarded flag word.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.willy.ratingbar.ScaleRatingBar;

public class ReleasePaymentRatingBinding extends RatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_release_payment, 1);
        sViewsWithIds.put(R.id.tv_hows_user, 2);
        sViewsWithIds.put(R.id.ratingbar, 3);
        sViewsWithIds.put(R.id.tv_no, 4);
    }

    private long mDirtyFlags = -1;

    public ReleasePaymentRatingBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the container at 0 and ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReleasePaymentRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three CustomTextView arguments take slots 2 (tv_hows_user), 4 (tv_no) and 1
        // (tv_user_release_payment) in that order; swapping same-typed entries still compiles but
        // binds the wrong views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ScaleRatingBar) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
        );
        // container belongs to RatingBinding, so it is read only once super() has returned.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the starting -1, means pending.
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();

    }

}
