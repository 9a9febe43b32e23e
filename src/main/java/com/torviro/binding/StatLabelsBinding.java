/*
 * Abstract binding holder for five custom text views, passed in by a subclass in field order.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatLabelsBinding extends ViewDataBinding {
    public final CustomTextView firstText;

    public final CustomTextView secondText;

    public final CustomTextView thirdText;

    public final CustomTextView fourthText;

    public final CustomTextView fifthText;

    /**
     * The base constructor runs first and records the root and local field count; the texts are
     * then stored one-to-one in the fields of the same names, so swapping two arguments swaps the
     * fields.
     */
    protected StatLabelsBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView firstText,
            CustomTextView secondText, CustomTextView thirdText, CustomTextView fourthText,
            CustomTextView fifthText) {
        super(bindingComponent, root, localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
