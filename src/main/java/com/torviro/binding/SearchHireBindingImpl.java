/*
 * Binds a search screen to AbstractSearchBinding: a search field, a result list, an empty-state
 * text and an included toolbar layout. The nested toolbar binding lives in slot 1 and is
 * registered as contained by this binding. executeBindings, hasPendingBindings and invalidateAll
 * each handle this binding's own flag and then forward to the toolbar. As a result, rebinding the
 * parent also rebinds the toolbar.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SearchHireBindingImpl extends AbstractSearchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootView;
    private long dirtyFlags = -1L;

    static {
        // The include sits directly in the root (slot 0) and its binding fills slot 1; the three
        // ids take slots 2 to 4, for five slots in all.
        includes.setIncludes(0, new String[]{"toolbar_progress_next"}, new int[]{1}, new int[]{R.layout.toolbar_progress_next});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_search, 2);
        viewsWithIds.put(R.id.rv_hire, 3);
        viewsWithIds.put(R.id.tv_no_skills, 4);
    }

    public SearchHireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(filterInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested toolbar binding counts as pending here, even when this
        // binding's own flag is 0.
        if (filterInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is non-zero, so hasPendingBindings returns true until executeBindings resets the
            // flag to 0.
            dirtyFlags = 2L;
        }
        filterInclude.invalidateAll();
        requestRebind();
    }

    private SearchHireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CustomEditText) bindings[2], (ProgressBaseBinding) bindings[1], (RecyclerView) bindings[3], (CustomTextView) bindings[4]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        // From here on, the toolbar's rebind requests go through this binding.
        setContainedBinding(filterInclude);
        setRootTag(root);
        invalidateAll();
    }
}
