/*
 * Base binding for a payment-method layout with a back image, a progress indicator, a segmented
 * group of four buttons, and budget and pay texts. The constructor takes twelve views in a fixed
 * order, forwards the root and field count to ViewDataBinding and keeps nine of them. The fragment
 * container, the deposit-bottom layout and the ViewPager are accepted but not stored.
 * PaymentMethodsBinding2 fills each argument from one slot of its mapped bindings array.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torviro.segment.SegmentedButton;
import com.torviro.segment.SegmentedButtonGroup;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class AbstractPaymentMethodsBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final CircularProgressBar progressBar;
    /**
     * The four buttons share the SegmentedButton type, so only argument position decides which
     * field each lands in. PaymentMethodsBinding2 passes slots 3, 5, 4 and 6, matching the ids it
     * maps for sbCard, sbGooglePay, sbPayPal and sbVenmo.
     */
    public final SegmentedButton cardButton;
    public final SegmentedButton googlePayButton;
    public final SegmentedButton payPalButton;
    public final SegmentedButton venmoButton;
    public final SegmentedButtonGroup segmentGroup;
    public final CustomTextView budgetText;
    public final CustomTextView payText;

    /**
     * The ViewPager comes last in this list even though the subclass maps it to slot 7, between
     * the buttons and the texts.
     */
    protected AbstractPaymentMethodsBinding(Object bindingComponent, View root, int localFieldCount,
                                            FrameLayout fragmentContainer, ImageView backImage
                                            , CircularProgressBar progressBar
                                            , LinearLayout depositBottomLayout
                                            , SegmentedButton cardButton
                                            , SegmentedButton googlePayButton
                                            , SegmentedButton payPalButton
                                            , SegmentedButton venmoButton
                                            , SegmentedButtonGroup segmentGroup
                                            , CustomTextView budgetText
                                            , CustomTextView payText
                                            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.backImage = backImage;
        this.progressBar = progressBar;
        this.cardButton = cardButton;
        this.googlePayButton = googlePayButton;
        this.payPalButton = payPalButton;
        this.venmoButton = venmoButton;
        this.segmentGroup = segmentGroup;
        this.budgetText = budgetText;
        this.payText = payText;
    }
}
