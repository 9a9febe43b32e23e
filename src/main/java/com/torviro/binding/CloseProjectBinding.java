/*
 * Binds an eight-slot layout to ProgressTextBaseBinding: a LinearLayout root, six CustomTextViews
 * and a CircularProgressBar, all found by id. The public constructor has mapBindings fill the
 * array, and the private one casts each slot into the parent's parameter order, keeps the root,
 * tags it and calls invalidateAll. executeBindings binds no values and only clears dirtyFlags.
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

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class CloseProjectBinding extends ProgressTextBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_heading, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_budget, 3);
        viewsWithIds.put(R.id.tv_bid_count, 4);
        viewsWithIds.put(R.id.tv_close_project, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
        viewsWithIds.put(R.id.tv_cancel, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public CloseProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root at slot 0 plus the seven ids mapped to slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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
        // Nonzero means pending; the value is otherwise unused, since executeBindings just resets
        // it to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private CloseProjectBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views out of slot order: progress_bar (slot 6) first, then tv_bid_count
        // (4), tv_budget (3), tv_cancel (7), tv_close_project (5), tv_heading (1) and tv_title
        // (2).
        super(bindingComponent, root, 0
                , (CircularProgressBar) bindings[6]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
