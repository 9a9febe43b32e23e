/*
 * Binds a text-entry layout whose root LinearLayout contains an included toolbar_progress_next
 * layout plus four views, including the et_describe field and two counter labels. INCLUDES tells
 * mapBindings to inflate the include into a child binding in slot 1, and the constructor registers
 * that child as contained. After that, each lifecycle call forwards to the child: executeBindings
 * runs the child's bindings, hasPendingBindings checks both bindings, and invalidateAll
 * invalidates the child before requesting a rebind. This class holds only a dirty flag of its own.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class DescribeWordCounterBinding extends EditFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The IncludedLayouts count of 6 matches the size of the bindings array passed to
        // mapBindings.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 0 (the root). Its binding is placed in slot 1
        // and inflated from R.layout.toolbar_progress_next, so bindings[1] is a binding object
        // rather than a View.
        INCLUDES.setIncludes(0, new String[] {"toolbar_progress_next"}, new int[] {1}, new int[] {R.layout.toolbar_progress_next});
        // The plain views take slots 2 to 5, after the root and the include.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_title, 2);
        VIEWS_WITH_IDS.put(R.id.et_describe, 3);
        VIEWS_WITH_IDS.put(R.id.tv_word_perfect, 4);
        VIEWS_WITH_IDS.put(R.id.tv_word_counter, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DescribeWordCounterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root, one include and four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private DescribeWordCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 1 here, where the layouts without includes pass 0. bindings[1] is
        // cast to ProgressBaseBinding and passed second. The rest follow the superclass order:
        // et_describe (3), tv_title (2), tv_word_counter (5) and tv_word_perfect (4).
        super(bindingComponent, root, 1
            , (android.edittext.CustomEditText) bindings[3]
            , (com.torviro.binding.ProgressBaseBinding) bindings[1]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.innerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // Runs the included layout's pending bindings in the same pass, after this binding's own
        // flag is cleared.
        executeBindingsOn(innerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's lock is never held while the child
        // is queried. Either binding being dirty makes the result true.
        if (innerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag becomes 0x2, not 0x1 as in the layouts without includes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child first, so that both are dirty when the rebind runs.
        innerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variable fields, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the result is false for every field change.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
