/*
 * Binds a payment type screen with a LinearLayout root, an included toolbar_progress_next layout
 * and two selectable rows, each with an arrow image, and passes them to ItemHeaderBinding. The six
 * slots hold the root, the included binding in slot 1 and the views in slots 2 to 5. The parent's
 * dirtyFlags and the included binding includedLayout are kept in step through every invalidate,
 * pending check and execute.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PaymentTypeBindingImpl extends ItemHeaderBinding  {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The included layout goes into slot 1 under the root, ahead of the four views with ids.
        includes.setIncludes(0, new String[]{"toolbar_progress_next"}, new int[]{1}, new int[]{R.layout.toolbar_progress_next});
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        // Each row is followed by its arrow: fixed price row 2 and arrow 3, hourly row 4 and arrow
        // 5.
        viewsWithIds.put(R.id.rl_fixed_price, 2);
        viewsWithIds.put(R.id.img_arrow1, 3);
        viewsWithIds.put(R.id.rl_hourly, 4);
        viewsWithIds.put(R.id.img_arrow2, 5);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public PaymentTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PaymentTypeBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arrows are passed before rows, arrow1 (3), arrow2 (5), then rows 2 and 4, then the
        // included binding from slot 1.
        super(bindingComponent, root,
            1, (ImageView) bindings[3], (ImageView) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (ProgressBaseBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(includedLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; the value 2 here is not compared elsewhere in
                // this class.
                dirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when the included toolbar alone still has work.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The included binding is executed after this binding's flags are cleared, in the same
        // pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
