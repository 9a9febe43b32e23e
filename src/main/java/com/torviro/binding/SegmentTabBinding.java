/*
 * Concrete binding for a titled segmented control: mapBindings finds the title, the segment group
 * and two segment buttons by id. The private constructor passes them to SegmentedFilterBinding and
 * keeps the RelativeLayout from slot 0 as a private field. Pending state lives in one lock-guarded
 * flag word that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.segment.SegmentedButton;
import com.torviro.segment.SegmentedButtonGroup;

public class SegmentTabBinding extends SegmentedFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.tab_yes maps to 4, the highest slot, so the array needs 5 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.segmentGroup, 2);
        sViewsWithIds.put(R.id.tab_no, 3);
        sViewsWithIds.put(R.id.tab_yes, 4);
    }

    private final RelativeLayout root;
    private long mDirtyFlags = -1;

    public SegmentTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SegmentTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tab_no from slot 3 is passed before tab_yes from slot 4; both are SegmentedButton, so
        // reversing them compiles but swaps the buttons.
        super(bindingComponent, root, 0
                , (SegmentedButtonGroup) bindings[2]
                , (SegmentedButton) bindings[3]
                , (SegmentedButton) bindings[4]
                , (CustomTextView) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Refers to the View parameter rather than the field, since the parameter shadows it.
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
            // The value 1 is what hasPendingBindings then sees as pending until executeBindings
            // runs.
            mDirtyFlags = 1;
        }
        requestRebind();

    }

}
