/*
 * Abstract binding holder for a form action layout with a button, an icon image, a footer layout,
 * a circular progress bar, a content layout and six custom text views. A subclass supplies the
 * inflated views through the protected constructor, which lets ViewDataBinding record the root and
 * local field count and then keeps each view in a public final field for direct access.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class FormActionBinding extends ViewDataBinding {
    public final CustomButton actionButton;

    public final ImageView iconImage;

    public final LinearLayout footerLayout;

    public final CircularProgressBar progressBar;

    public final RelativeLayout contentLayout;

    public final CustomTextView firstText;

    public final CustomTextView secondText;

    public final CustomTextView thirdText;

    public final CustomTextView fourthText;

    public final CustomTextView fifthText;
    public final CustomTextView extraText;

    /**
     * Parameter order differs from field order: extraText is the eighth view argument, between
     * secondText and thirdText, so a subclass must pass views in this order rather than in field
     * order.
     */
    protected FormActionBinding(Object bindingComponent, View root, int localFieldCount, CustomButton actionButton,
            ImageView iconImage, LinearLayout footerLayout,
            CircularProgressBar progressBar, RelativeLayout contentLayout,
            CustomTextView firstText, CustomTextView secondText, CustomTextView extraText,
            CustomTextView thirdText, CustomTextView fourthText, CustomTextView fifthText) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;

        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;

        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.extraText = extraText;
    }
}
