/*
 * Builds the skills step's binding. mapBindings fills five slots: the root, the toolbar include,
 * the input, the tag cloud and the skip text. The constructor hands all but the root to
 * TagInputBaseBinding. The toolbar's binding, inputLayout, is contained here, so invalidation,
 * pending checks and binding all pass through to it after this class updates its own flag.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * The skills step (fragment_choose_skills): the wizard's toolbar, a label and the cloud of skills.
 */
public class ChooseSkillsBindingImpl extends TagInputBaseBinding {
    /**
     * Five slots: the root at 0, the toolbar include at 1, and the three views with ids at 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar include under the root takes slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_progress_next"}, new int[]{1},
                new int[]{R.layout.toolbar_progress_next});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_tag, 2);
        sViewsWithIds.put(R.id.tag_group, 3);
        sViewsWithIds.put(R.id.tv_skip, 4);
    }

    /**
     * Starts as -1, all dirty, until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ChooseSkillsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChooseSkillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above: 2 is the input, 1 the include, 3 the tag
        // group and 4 the skip text.
        super(bindingComponent, root, 1
                , (android.edittext.CustomEditText) bindings[2]
                , (ProgressBaseBinding) bindings[1]
                , (com.torviro.util.TagGroup) bindings[3]
                , (android.textview.CustomTextView) bindings[4]
        );
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(inputLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 1 as its dirty mark, then invalidates the toolbar before asking for a rebind,
            // so the next pass covers both.
            mDirtyFlags = 0x1L;
        }
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding's flag is set or the toolbar still has work.
        return inputLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds nothing itself; executing only flushes the toolbar's bindings.
        ViewDataBinding.executeBindingsOn(inputLayout);
    }
}
