/*
 * Binds a layout with a LinearLayout root and four views that have ids, and hands those views to
 * BaseLayoutBinding. The public constructor has mapBindings walk the root into a five-slot array,
 * and the private one casts the slots and passes them up. dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class AddPaypalBindingImpl extends BaseLayoutBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these ids fill slots 1 to 4, which the private constructor reads
        // back by the same numbers.
        viewsWithIds.put(R.id.rl_header, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.et_paypal_email, 3);
        viewsWithIds.put(R.id.btn_add_paypal, 4);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public AddPaypalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AddPaypalBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: slot 4, the add button,
        // comes first and slot 1, the header, comes last.
        super(bindingComponent, root,
            0, (CustomButton) bindings[4], (CustomEditText) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
