/*
 * Binds a withdrawal list screen made of a swipe-to-refresh RecyclerView, a shimmer placeholder
 * and an included no_data_layout, inside a RelativeLayout root with a LinearLayout content
 * container. The included layout's binding is held by the superclass as toolbar, and this binding
 * passes invalidation, pending checks and executed passes on to it alongside its own flag.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;

public class WithdrawListBinding extends ShimmerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root 0, content layout 1, included binding 2, then the three mapped views at
        // 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares the no_data_layout include and puts its binding into slot 2.
        sIncludes.setIncludes(0, new String[]{"no_data_layout"}, new int[]{2}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv_withdraw, 4);
        sViewsWithIds.put(R.id.shimmer_layout, 5);
    }

    private final RelativeLayout rootLayout;
    /**
     * Container from slot 1; it is not passed to the superclass and is kept only to clear its tag.
     */
    private final LinearLayout contentLayout;
    private long mDirtyFlags = -1L;

    public WithdrawListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WithdrawListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[2] is the child binding built for the include, cast to TextPairBinding; the
        // views follow superclass order: list (4), shimmer (5), refresh layout (3).
        super(bindingComponent, root, 1, (TextPairBinding) bindings[2], (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[5], (SwipeRefreshLayout) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Makes this the parent of the included binding; this must come before invalidateAll,
        // which calls toolbar.invalidateAll.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding writes nothing itself, so a pass only runs the child's pending work.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 2, then invalidates the child and schedules one rebind that covers both.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
