/*
 * Binds a username-edit screen with an included save toolbar to AbstractEditBinding. The toolbar's
 * binding is created in slot 1 and held as searchBar, and this binding registers itself as its
 * container. Execution, pending checks and invalidation are each forwarded to searchBar after this
 * binding's own flag is handled, so both rebind together.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class UsernameSaveBindingImpl extends AbstractEditBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootView;
    private long dirtyFlags = -1L;

    static {
        // The include sits in the root at slot 0 and fills slot 1, and tv_username takes slot 2,
        // for three slots.
        includes.setIncludes(0, new String[]{"toolbar_save"}, new int[]{1}, new int[]{R.layout.toolbar_save});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_username, 2);
    }

    public UsernameSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending here, even when this binding's flag
        // is 0.
        if (searchBar.hasPendingBindings()) {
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
        searchBar.invalidateAll();
        requestRebind();
    }

    private UsernameSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id tv_username must be a CustomEditText, or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 1, (ProgressCardBaseBinding) bindings[1], (CustomEditText) bindings[2]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setContainedBinding(searchBar);
        setRootTag(root);
        invalidateAll();
    }
}
