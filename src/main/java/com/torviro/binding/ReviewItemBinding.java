/*
 * Binds a six-slot layout, a LinearLayout root with a ScaleRatingBar and four text views found by
 * id, to RatingBaseBinding2. mapBindings fills the array, and the private constructor passes the
 * rating bar and text views in the parent's order, keeps and tags the root and calls
 * invalidateAll; executeBindings binds no values and only resets dirtyFlags.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.willy.ratingbar.ScaleRatingBar;

public class ReviewItemBinding extends RatingBaseBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_project_name, 1);
        viewsWithIds.put(R.id.ratingbar, 2);
        viewsWithIds.put(R.id.tv_rating, 3);
        viewsWithIds.put(R.id.tv_date, 4);
        viewsWithIds.put(R.id.tv_review, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Becomes 0x1 in the constructor and 0 after each executeBindings.
     */
    private long dirtyFlags = -1;

    public ReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ReviewItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: ratingbar (2), then tv_date (4), tv_project_name
        // (1), tv_rating (3), tv_review (5); the four text views share a type, so a wrong order
        // still compiles.
        super(bindingComponent, root, 0
                , (ScaleRatingBar) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
