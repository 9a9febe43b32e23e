/*
 * Concrete binding for a project tabs layout with a back image, five segmented button groups, tabs
 * and a view pager. mapBindings fills a twelve-slot array by id, the private constructor passes
 * the typed views to TabsBinding, and a dirty flag guarded by the binding's lock marks pending
 * rebinds. executeBindings only resets that flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.google.android.material.tabs.TabLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;

public class ProjectTabsBinding extends TabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these eleven ids take slots 1 to 11 in table order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_close_project, 2);
        sViewsWithIds.put(R.id.segmentGroupBidding, 3);
        sViewsWithIds.put(R.id.segmentWaitingDeposit, 4);
        sViewsWithIds.put(R.id.segmentGroupProgress, 5);
        sViewsWithIds.put(R.id.segmentSubmitPayment, 6);
        sViewsWithIds.put(R.id.segmentGroupComplete, 7);
        sViewsWithIds.put(R.id.ll_tab, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1;

    public ProjectTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProjectTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TabsBinding's parameter order. The five SegmentedButtonGroup slots go
        // in the order 3, 7, 5, 6, 4 (bidding, complete, progress, submit payment, waiting
        // deposit). Because they share a type, a reordering here would still compile and attach
        // the wrong group.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (SegmentedButtonGroup) bindings[3]
                , (SegmentedButtonGroup) bindings[7]
                , (SegmentedButtonGroup) bindings[5]
                , (SegmentedButtonGroup) bindings[6]
                , (SegmentedButtonGroup) bindings[4]
                , (TabLayout) bindings[9]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[11]
                , (ViewPager) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag used by mapBindings is cleared before this binding is stored as the
        // root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set, so the rebind it requests finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
