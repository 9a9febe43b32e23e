/*
 * Binds a report reason dialog, a ScrollView root holding titles, a radio group of four reasons, a
 * reason edit field and cancel and submit texts, and hands the eleven views to RadioFilterBinding.
 * mapBindings fills twelve slots, the root at 0 and the views with ids at 1 to 11. dirtyFlags is
 * the only binding state, set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings under the instance lock.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ReportReasonBindingImpl extends RadioFilterBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        // Slot order follows this list, ending with cancel at 10 and submit at 11.
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.txt1, 2);
        viewsWithIds.put(R.id.txt2, 3);
        viewsWithIds.put(R.id.radioGroup, 4);
        viewsWithIds.put(R.id.rb_inappropriate, 5);
        viewsWithIds.put(R.id.rb_irrelevant, 6);
        viewsWithIds.put(R.id.rb_scam, 7);
        viewsWithIds.put(R.id.rb_other, 8);
        viewsWithIds.put(R.id.edit_reason, 9);
        viewsWithIds.put(R.id.tv_cancel, 10);
        viewsWithIds.put(R.id.tv_submit, 11);
    }
    private final ScrollView rootLayout;
    private long dirtyFlags = -1L;
    public ReportReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ReportReasonBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Passing order differs from slot order: edit field (9), radio group (4), then buttons 5,
        // 6, 8, 7 (other before scam), then cancel 10, submit 11 and the three texts 1, 2, 3.
        super(bindingComponent, root,
            0, (CustomEditText) bindings[9], (RadioGroup) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[8], (RadioButton) bindings[7], (CustomTextView) bindings[10], (CustomTextView) bindings[11], (CustomTextView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[3]);
        this.rootLayout = (ScrollView) bindings[0];
        // The ScrollView root is cast from slot 0; a layout with a different root type would fail
        // this cast.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // True from construction until the first executeBindings, since the constructor
                // calls invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
