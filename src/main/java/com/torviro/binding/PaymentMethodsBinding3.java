/*
 * Concrete binding for the payment-methods screen: mapBindings places the root and eight id-tagged
 * views into a nine-slot array. The private constructor hands all eight id slots to
 * PaymentMethodsBaseBinding and keeps slot 0 as the root layout. It binds no variables, so its
 * flag methods only track whether a rebind was requested.
 */
package com.torviro.binding;

import android.view.View;

public  class PaymentMethodsBinding3 extends PaymentMethodsBaseBinding {

    private long dirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids and their indexes in the bindings array
    static {
        // Null here means the layout has no included bindings, so mapBindings resolves only the
        // root and the id slots.
        includes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_header, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_back, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_project_title, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_paypal, 4);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.progress_bar_paypal, 5);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_card, 6);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_paynoeer, 7);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_bank_card, 8);
    }

    public PaymentMethodsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root LinearLayout plus ids 1 to 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  PaymentMethodsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, not the slot order: backButton gets slot 2,
        // progressBar 5, bankCardLayout 8, cardLayout 6, layoutRequest 1 (rl_header),
        // payoneerLayout 7, paypalLayout 4 and title 3.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[5], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[4], (android.textview.CustomTextView) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules the first rebind once all fields exist.
        invalidateAll();
    }
}
