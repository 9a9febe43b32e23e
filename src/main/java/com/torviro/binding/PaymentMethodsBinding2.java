/*
 * Binds the payment-method layout to AbstractPaymentMethodsBinding. mapBindings walks the view
 * tree into a 13-slot array, with a RelativeLayout in slot 0 and the views with ids in slots 1 to
 * 12, as listed in sViewIds. The private constructor casts those slots into the parent's twelve
 * positional arguments and keeps slot 0 itself. No includes or variables exist, so the binding
 * cycle only sets and clears a dirty flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.segment.SegmentedButton;
import com.torviro.segment.SegmentedButtonGroup;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class PaymentMethodsBinding2 extends AbstractPaymentMethodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;
    private final RelativeLayout rootLayout;

    /**
     * Any nonzero value reads as pending in hasPendingBindings; the starting value of -1 holds
     * until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public PaymentMethodsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count of 13 is one slot for the root layout plus the twelve ids in sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes,
                sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private PaymentMethodsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 8
        // (fragment_container) comes first and slot 1 (img_back) second. Slots 8, 9 and 7 are not
        // stored by the parent but must still be cast and passed in position.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8]
                , (ImageView) bindings[1]
                , (CircularProgressBar) bindings[12]
                , (LinearLayout) bindings[9]
                , (SegmentedButton) bindings[3]
                , (SegmentedButton) bindings[5]
                , (SegmentedButton) bindings[4]
                , (SegmentedButton) bindings[6]
                , (SegmentedButtonGroup) bindings[2]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (ViewPager) bindings[7]
        );
        // Slot 0 is kept in this class rather than in the parent, and its tag is cleared once
        // mapping has read it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot numbers only have to agree with the casts above. For example, R.id.sbPayPal maps to
        // 4, and bindings[4] is passed as the parent's payPalButton.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.img_back, 1);
        sViewIds.put(R.id.segmentGroup, 2);
        sViewIds.put(R.id.sbCard, 3);
        sViewIds.put(R.id.sbPayPal, 4);
        sViewIds.put(R.id.sbGooglePay, 5);
        sViewIds.put(R.id.sbVenmo, 6);
        sViewIds.put(R.id.viewpager, 7);
        sViewIds.put(R.id.fragment_container, 8);
        sViewIds.put(R.id.rlDepositBottom, 9);
        sViewIds.put(R.id.tv_budget, 10);
        sViewIds.put(R.id.tv_pay, 11);
        sViewIds.put(R.id.progress_bar, 12);
    }

}
