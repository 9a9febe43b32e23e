/*
 * Abstract binding holder exposing five custom text views that a subclass passes in after
 * ViewDataBinding records the root and local field count.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public final CustomTextView firstText;

    public final CustomTextView secondText;

    public final CustomTextView thirdText;

    public final CustomTextView fourthText;

    public final CustomTextView fifthText;


    /**
     * The LinearLayout argument comes first, before the texts, so a subclass must fill that
     * position; the five texts that follow map one-to-one onto the fields.
     */
    protected StatsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout,
            CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText,
            CustomTextView fourthText, CustomTextView fifthText) {
        super(bindingComponent, root, localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
