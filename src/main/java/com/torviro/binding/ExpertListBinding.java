/*
 * Connects a screen made of a root layout, a frame holding a no-data include, a linear layout
 * holding five placeholder includes, a RecyclerView and a shimmer layout. The public constructor
 * maps the tree into an 11-slot array. The private constructor hands some slots to the base class,
 * keeps the layouts and placeholders itself, and registers every included binding as contained.
 * executeBindings, hasPendingBindings and invalidateAll each deal with this binding's own flag
 * first and then go on to the six child bindings, so the tree is bound, checked and invalidated as
 * one unit.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ExpertListBinding extends ShimmerRecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRelativeRoot;
    private final FrameLayout mFrameRoot;
    private final LinearLayout mLinearRoot;
    private final AbstractSkillsBinding mPlaceholderA;
    private final AbstractSkillsBinding mPlaceholderB;
    private final AbstractSkillsBinding mPlaceholderC;
    private final AbstractSkillsBinding mPlaceholderD;
    private final AbstractSkillsBinding mPlaceholderE;
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots: 0 to 2 for the three layouts, 3 for the no-data include, 4 to 8 for the
        // placeholders, and 9 and 10 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The single include inside the view at slot 1 gets its binding in slot 3.
        sIncludes.setIncludes(1, new String[]{"no_data_layout"}, new int[]{3}, new int[]{com.torviro.android.apps.employer.hire.freelancer.R.layout.no_data_layout});
        // The view at slot 2 holds five copies of the same placeholder layout. Each copy gets its
        // own binding, in slots 4 through 8.
        sIncludes.setIncludes(2, new String[]{"item_popular_placeholder", "item_popular_placeholder", "item_popular_placeholder", "item_popular_placeholder", "item_popular_placeholder"}, new int[]{4, 5, 6, 7, 8}, new int[]{com.torviro.android.apps.employer.hire.freelancer.R.layout.item_popular_placeholder, com.torviro.android.apps.employer.hire.freelancer.R.layout.item_popular_placeholder, com.torviro.android.apps.employer.hire.freelancer.R.layout.item_popular_placeholder, com.torviro.android.apps.employer.hire.freelancer.R.layout.item_popular_placeholder, com.torviro.android.apps.employer.hire.freelancer.R.layout.item_popular_placeholder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rv_expert, 9);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.shimmer_layout, 10);
    }

    public ExpertListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children are run after this binding's flag is cleared. Each call runs that child's
        // own pending bindings, and a child with nothing pending does no work.
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
        ViewDataBinding.executeBindingsOn(this.mPlaceholderA);
        ViewDataBinding.executeBindingsOn(this.mPlaceholderB);
        ViewDataBinding.executeBindingsOn(this.mPlaceholderC);
        ViewDataBinding.executeBindingsOn(this.mPlaceholderD);
        ViewDataBinding.executeBindingsOn(this.mPlaceholderE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any single child with pending work makes the whole binding pending. The checks stop at
        // the first true.
        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mPlaceholderA.hasPendingBindings()) {
            return true;
        }
        if (this.mPlaceholderB.hasPendingBindings()) {
            return true;
        }
        if (this.mPlaceholderC.hasPendingBindings()) {
            return true;
        }
        if (this.mPlaceholderD.hasPendingBindings()) {
            return true;
        }
        return this.mPlaceholderE.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        // Children are invalidated before this binding's requestRebind. Because they are
        // registered as contained, their rebind requests are passed on to this binding rather than
        // scheduled on their own.
        this.noDataLayout.invalidateAll();
        this.mPlaceholderA.invalidateAll();
        this.mPlaceholderB.invalidateAll();
        this.mPlaceholderC.invalidateAll();
        this.mPlaceholderD.invalidateAll();
        this.mPlaceholderE.invalidateAll();
        requestRebind();
    }

    private ExpertListBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // Slot 3 goes to the base class as the no-data binding, so it can be registered as
        // contained only after super returns. The RecyclerView and shimmer layout come from slots
        // 9 and 10.
        super(bindingComponent, view, 1, (TextPairBinding) varArgs[3], (RecyclerView) varArgs[9], (ShimmerFrameLayout) varArgs[10]);
        this.mRelativeRoot = (RelativeLayout) varArgs[0];
        // Each root-side layout has its mapping tag cleared once it has been picked out of the
        // array.
        this.mRelativeRoot.setTag(null);
        this.mFrameRoot = (FrameLayout) varArgs[1];
        this.mFrameRoot.setTag(null);
        this.mLinearRoot = (LinearLayout) varArgs[2];
        this.mLinearRoot.setTag(null);
        this.mPlaceholderA = (AbstractSkillsBinding) varArgs[4];
        // Every contained registration must happen before the closing invalidateAll, so that the
        // children's rebind requests reach this binding.
        setContainedBinding(this.mPlaceholderA);
        this.mPlaceholderB = (AbstractSkillsBinding) varArgs[5];
        setContainedBinding(this.mPlaceholderB);
        this.mPlaceholderC = (AbstractSkillsBinding) varArgs[6];
        setContainedBinding(this.mPlaceholderC);
        this.mPlaceholderD = (AbstractSkillsBinding) varArgs[7];
        setContainedBinding(this.mPlaceholderD);
        this.mPlaceholderE = (AbstractSkillsBinding) varArgs[8];
        setContainedBinding(this.mPlaceholderE);
        setContainedBinding(this.noDataLayout);
        setRootTag(view);
        invalidateAll();
    }
}
