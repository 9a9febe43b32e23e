/*
 * Concrete binding for the tabbed pager screen that maps nine view slots by id and passes them to
 * ViewPagerTabsBinding. It has no included layouts and no expressions, so its rebind cycle only
 * sets and clears a dirty mask under the instance lock.
 */
package com.torviro.binding;

import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.radiobutton.SegmentedGroupTab;

public class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {

    /**
     * Null because the layout includes nothing; only id-mapped views fill slots 1 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_withdraw, 2);
        sViewsWithIds.put(R.id.segmentedGroupTab, 3);
        sViewsWithIds.put(R.id.tab_earnMoney, 4);
        sViewsWithIds.put(R.id.tab_myLevel, 5);
        sViewsWithIds.put(R.id.tab_Easy, 6);
        sViewsWithIds.put(R.id.tab_win, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    // views
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public ViewPagerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at index 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPagerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, where the bindings here that nest an include pass 1.
        // Arguments follow parameter order, so tabEasy reads slot 6 before tabMyLevel reads slot
        // 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SegmentedGroupTab) bindings[3]
            , (CustomRadioButton) bindings[4]
            , (CustomRadioButton) bindings[6]
            , (CustomRadioButton) bindings[5]
            , (CustomRadioButton) bindings[7]
            , (CustomTextView) bindings[2]
            , (ViewPager) bindings[8]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L makes hasPendingBindings return true until executeBindings zeroes it; there
                // is no child to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound after the mask is cleared, so a pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
