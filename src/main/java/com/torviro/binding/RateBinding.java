/*
 * Connects a rate filter screen to its base binding: an included toolbar layout, a title, a range
 * seekbar, min and max labels, a rate edit text and an hour label. The included toolbar binding
 * from slot 1 becomes the base class's rangeLayout and is registered as contained.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding's flag first and
 * then on that included binding, so both are bound and invalidated together.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.torviro.android.apps.employer.hire.freelancer.R;

public class RateBinding extends SeekbarFilterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRootLayout;
    /**
     * -1 makes a fresh binding pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the root at slot 0, and its binding goes to slot 1. The ids then
        // take slots 2 to 7, giving the eight slots below.
        sIncludes.setIncludes(0, new String[]{"toolbar_progress_next"}, new int[]{1}, new int[]{R.layout.toolbar_progress_next});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rate_seekbar, 3);
        sViewsWithIds.put(R.id.tv_min_value, 4);
        sViewsWithIds.put(R.id.tv_max_value, 5);
        sViewsWithIds.put(R.id.et_rate, 6);
        sViewsWithIds.put(R.id.tv_hour, 7);
    }

    public RateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included toolbar's pending bindings after this binding's own flag is cleared.
        ViewDataBinding.executeBindingsOn(this.rangeLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either its own flag is set or the included binding has work.
        return this.rangeLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before this binding's requestRebind. As a contained binding,
        // its rebind request is passed on to this one.
        this.rangeLayout.invalidateAll();
        requestRebind();
    }

    private RateBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // Slot 1 must hold the toolbar binding as a ProgressBaseBinding. The other slots follow
        // the base constructor's order 6, 3, 1, 7, 5, 4, 2.
        super(bindingComponent, view, 1, (CustomEditText) varArgs[6], (CrystalSeekbar) varArgs[3], (ProgressBaseBinding) varArgs[1], (CustomTextView) varArgs[7], (CustomTextView) varArgs[5], (CustomTextView) varArgs[4], (CustomTextView) varArgs[2]);
        this.mRootLayout = (LinearLayout) varArgs[0];
        this.mRootLayout.setTag(null);
        // Registration must happen before the closing invalidateAll, so the child's rebind goes
        // through this binding.
        setContainedBinding(this.rangeLayout);
        setRootTag(view);
        invalidateAll();
    }
}
