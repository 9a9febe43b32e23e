/*
 * Maps fragment_balance_payment into ShimmerListBinding, with null for the icons, map and text the
 * layout lacks, and keeps the no_data_layout include's binding, headerInclude, in step with its
 * own. invalidateAll marks both dirty and requests a rebind. executeBindings clears this flag and
 * then runs the include's pass. hasPendingBindings answers true if either one has work.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Binds fragment_balance_payment: a refreshable list with two rows above it and the no_data_layout
 * include (slot 1, directly under the root) as its empty state. The header icons, the map and the
 * empty text of ShimmerListBinding are not in this layout and stay null.
 */
public class ShimmerListBindingImpl extends ShimmerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root at 0, the include at 1 and seven views at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"no_data_layout"}, new int[] {1}, new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.lout_bottom, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.shimmer_layout, 8);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so work is pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's order, not slot order. The two RelativeLayouts and the two
        // CustomTextViews each share a type, so a swap would go unnoticed.
        super(bindingComponent, root, 1
                , (ImageView) null
                , (ImageView) null
                , (ImageView) null
                , (TextPairBinding) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[7]
                , (ShimmerFrameLayout) bindings[8]
                , (SwipeRefreshLayout) bindings[6]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomTextView) null
                , (ImageView) null
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the include a child of this binding so its rebind requests pass through this one.
        setContainedBinding(headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's own pass, which nothing else here triggers.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag still defers to the include, which may have been invalidated on its own.
        return headerInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the include as well, so the next pass refreshes both.
        headerInclude.invalidateAll();
        requestRebind();
    }
}
