/*
 * Binds the search screen layout. The public constructor runs mapBindings over the root into a
 * fifteen-slot array using sViewsWithIds. The private constructor then casts each slot and passes
 * it to FreelancerSearchBaseBinding in that class's parameter order, keeping slot 0 as the root
 * LinearLayout. No variables are bound, so executeBindings, hasPendingBindings and invalidateAll
 * only manage mDirtyFlags under a lock on this.
 */
package com.torviro.binding;

import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.radiobutton.SegmentedGroupTab;

public class FreelancerSearchBinding extends FreelancerSearchBaseBinding  { private static final IncludedLayouts sIncludes = null;

    /**
     * Slots run from 1 to 14 in the order listed; slot 0 is absent because the root is located by
     * its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_freelancer_tab, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rl_filter, 4);
        sViewsWithIds.put(R.id.tv_filter_count, 5);
        sViewsWithIds.put(R.id.tv_filter, 6);
        sViewsWithIds.put(R.id.img_sort, 7);
        sViewsWithIds.put(R.id.img_search, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.segmentedGroupTab, 10);
        sViewsWithIds.put(R.id.tab_all, 11);
        sViewsWithIds.put(R.id.tab_saved, 12);
        sViewsWithIds.put(R.id.tab_hired, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }

    // views
    private final LinearLayout llRoot;
    // variables
    private long mDirtyFlags = -1L;

    public FreelancerSearchBinding(DataBindingComponent component, View view) {
        // 15 is one more than the largest slot, 14 for R.id.viewpager, so every listed view has a
        // place in the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 from field initialization and 1 from invalidateAll count as pending; only
            // executeBindings sets the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    private FreelancerSearchBinding(DataBindingComponent component, View view,
            Object[] bindings) {
        // Worked example: R.id.tab_hired maps to 13, and bindings[13] is the ninth view argument,
        // which the base stores as tabHired. Swapping 12 and 13 here would swap the saved and
        // hired tabs.
        super(component, view, 0
            ,(AppCompatAutoCompleteTextView) bindings[3]
            ,(ImageView) bindings[2]
            ,(ImageView) bindings[8]
            ,(ImageView) bindings[7]
            ,(LinearLayout) bindings[1]
            ,(LinearLayout) bindings[4]
            ,(SegmentedGroupTab) bindings[10]
            ,(CustomRadioButton) bindings[11]
            ,(CustomRadioButton) bindings[13]
            ,(CustomRadioButton) bindings[12]
            ,(CustomTextView) bindings[9]
            ,(CustomTextView) bindings[6]
            ,(CustomTextView) bindings[5]
            ,(ViewPager) bindings[14]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
