/*
 * Binds a payment account row with a RelativeLayout root, three text views, a LinearLayout and two
 * images, and hands them to ImageTextBinding. mapBindings fills seven slots, the root in slot 0
 * and six views with ids in slots 1 to 6. dirtyFlags alone tracks whether a rebind is pending;
 * invalidateAll, hasPendingBindings and executeBindings share it under the instance lock.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PaymentAccountBindingImpl extends ImageTextBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        // Text views take slots 1 to 3, the right-hand layout slot 4 and the two images slots 5
        // and 6.
        viewsWithIds.put(R.id.tv_email, 1);
        viewsWithIds.put(R.id.tv_account, 2);
        viewsWithIds.put(R.id.tv_status, 3);
        viewsWithIds.put(R.id.ll_right, 4);
        viewsWithIds.put(R.id.img_check_uncheck, 5);
        viewsWithIds.put(R.id.img_next, 6);
    }
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;
    public PaymentAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private PaymentAccountBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The two ImageViews come first (slots 5 then 6), then the layout (4), then the texts in
        // slot order 2, 1, 3.
        super(bindingComponent, root,
            0, (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[4], (CustomTextView) bindings[2], (CustomTextView) bindings[1], (CustomTextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag so it no longer carries a binding lookup marker; setRootTag then
        // ties this binding to the root.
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
            // Starts true because the constructor's invalidateAll sets 1, and stays true until
            // executeBindings zeroes it.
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
