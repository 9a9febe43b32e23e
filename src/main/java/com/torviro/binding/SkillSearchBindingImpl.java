/*
 * Concrete binding for the tag search layout, which includes the toolbar_title layout as a nested
 * binding. Static tables tell mapBindings to fill an 8-slot array: slot 0 holds the root
 * LinearLayout, slot 1 the included toolbar binding, and slots 2 to 7 the views with ids. The
 * dirty-flag methods cover both this binding and the toolbar, so pending work on either is
 * reported and executed through this binding.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SkillSearchBindingImpl extends SkillSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The size 8 matches the 8 slots. setIncludes(0, ...) places the include under slot 0, the
        // root, and puts its binding in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] { 1},
            new int[] { R.layout.toolbar_title});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.et_searchTags, 3);
        viewsWithIds.put(R.id.tv_add, 4);
        viewsWithIds.put(R.id.tag_group, 5);
        viewsWithIds.put(R.id.tv_save, 6);
        viewsWithIds.put(R.id.progress_bar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SkillSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private SkillSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.torviro.binding.CardHeaderBinding) bindings[1]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding as its parent before the first invalidateAll, so the
        // toolbar's rebinds run inside this binding's passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero word marks a rebind as pending. The toolbar is invalidated too, so
                // both bindings start dirty.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, after this binding's own flags
        // have been cleared.
        executeBindingsOn(toolbar);
    }
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
