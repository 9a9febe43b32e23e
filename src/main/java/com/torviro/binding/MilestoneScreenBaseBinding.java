/*
 * Abstract binding holder for the milestone screen: after ViewDataBinding records the root and
 * local field count, it keeps a back image, a nested payment binding, a progress bar and two texts
 * passed in by MilestoneScreenBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class MilestoneScreenBaseBinding extends ViewDataBinding {
    public final ImageView backImage;

    /**
     * paymentLayout is a nested binding; MilestoneScreenBinding registers it with
     * setContainedBinding and forwards invalidation, pending checks and execution to it.
     */
    public final AvatarTextBinding paymentLayout;

    public final CircularProgressBar progressBar;

    public final CustomTextView depositText;

    public final CustomTextView priceText;

    protected MilestoneScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage,
            AvatarTextBinding paymentLayout, CircularProgressBar progressBar,
            RelativeLayout relativeLayout, CustomTextView depositText, CustomTextView priceText) {
        super(bindingComponent, root, localFieldCount);

        this.backImage = backImage;
        this.paymentLayout = paymentLayout;
        this.progressBar = progressBar;
        this.depositText = depositText;
        this.priceText = priceText;
    }
}
