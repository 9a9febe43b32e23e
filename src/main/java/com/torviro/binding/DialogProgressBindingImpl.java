/*
 * Binds a layout whose header view holds an included layout, exposing its views and the nested
 * binding through AbstractIncludedRowBinding. The constructor maps seven slots, registers the
 * nested binding as contained, and marks both bindings dirty. executeBindings then clears this
 * binding's flag and runs the nested binding's pending work. hasPendingBindings and invalidateAll
 * also reach into the nested binding, so the pair behaves as one unit.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class DialogProgressBindingImpl extends AbstractIncludedRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootView;
    private long dirtyFlags = -1L;

    static {
        // The include sits inside the view at slot 1 and its binding is stored at slot 2, leaving
        // slots 3 to 6 for the id-mapped views: root + header + include + 4 ids = 7 slots.
        includes.setIncludes(1, new String[]{"dialog_login_new"}, new int[]{2}, new int[]{R.layout.dialog_login_new});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_progress, 3);
        viewsWithIds.put(R.id.progress_view, 4);
        viewsWithIds.put(R.id.blank_view, 5);
        viewsWithIds.put(R.id.container, 6);
    }

    public DialogProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flag is 0.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        footerInclude.invalidateAll();
        requestRebind();
    }

    private DialogProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[5], (FrameLayout) bindings[6], (RelativeLayout) bindings[1], (LinearLayout) bindings[3], (AbstractConfirmDialogBinding) bindings[2],
                (View) bindings[4]);
        headerLayout.setTag(null);
        // After this, rebind requests from the nested binding are routed through this one.
        setContainedBinding(footerInclude);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
