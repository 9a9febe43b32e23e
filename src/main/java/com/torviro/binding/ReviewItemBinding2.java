/*
 * Concrete binding for a review row: mapBindings collects a LinearLayout in slot 0 and five
 * id-matched views. The private constructor passes the five views to FooterBinding and keeps the
 * LinearLayout in its own root field. It then clears that layout's tag, tags the root view and
 * requests a rebind. The overrides share a lock-guarded dirty flag that only executeBindings
 * clears.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ReviewItemBinding2 extends FooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_project_name, 1);
        sViewsWithIds.put(R.id.ratingbar, 2);
        sViewsWithIds.put(R.id.tv_rating, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_review, 5);
    }

    /**
     * Shadowed by the constructor's root parameter, so the constructor reaches it only as
     * this.root.
     */
    private final LinearLayout root;
    private long mDirtyFlags = -1;

    public ReviewItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ratingbar in slot 2 is passed as a plain View. The CustomTextView arguments follow
        // from slots 4, 1, 3 and 5, that is tv_date, tv_project_name, tv_rating and tv_review.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // This root is the View parameter, not the LinearLayout field assigned above.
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
