/*
 * Concrete binding for an income screen whose layout includes another layout. Static tables tell
 * mapBindings where the included no_data_layout sits and which slots the id-matched views take.
 * The private constructor passes the views and the included binding to RefreshListBinding, keeps
 * the two outer layouts itself and registers the child binding held in refreshLayout. Each
 * override then also reaches that child, so invalidation, pending checks and binding passes cover
 * both layouts.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;

public class IncomeBinding extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 8 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0 includes one layout, no_data_layout, whose binding is placed in slot
        // 2; that is why bindings[2] is cast to TextPairBinding instead of a view type.
        sIncludes.setIncludes(0, new String[] {"no_data_layout"}, new int[] {2}, new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 7; slots 0 and 1 are the outer layouts not looked up by id, and slot
        // 2 is the include.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.rv_income, 5);
        sViewsWithIds.put(R.id.tv_deposit_money, 6);
        sViewsWithIds.put(R.id.shimmer_layout, 7);
    }

    private final RelativeLayout relativeRoot;
    private final LinearLayout linearRoot;
    private long mDirtyFlags = -1;

    public IncomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[4]
                , (TextPairBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (ShimmerFrameLayout) bindings[7]
                , (SwipeRefreshLayout) bindings[3]
                , (CustomTextView) bindings[6]
        );
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        // Slot 1 is a second layout, separate from the RelativeLayout in slot 0, and its tag is
        // cleared the same way.
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // refreshLayout only exists once the superclass constructor has run, so this call must
        // follow super().
        setContainedBinding(refreshLayout);
        setRootTag(root);
        invalidateAll();
    }

    // clears the dirty flags and runs the included layout's bindings
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the child's pending work is executed
        // within the same pass.
        ViewDataBinding.executeBindingsOn(refreshLayout);
    }

    // reports whether this or the included layout still has pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with mDirtyFlags at 0, pending work in the child still makes this return true.
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // marks everything dirty, including the included layout, and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so hasPendingBindings reports true until executeBindings resets it.
            mDirtyFlags = 2;
        }
        // The child is invalidated before the rebind request, so the next executeBindingsOn call
        // finds work in it.
        refreshLayout.invalidateAll();
        requestRebind();

    }

}
