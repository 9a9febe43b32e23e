/*
 * Abstract data-binding base for a screen with two CustomEditTexts, a LinearLayout, an included
 * toolbar binding and a title text. The first edit text, the include and the title are exposed as
 * public final fields.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OtpBaseBinding extends ViewDataBinding {

    public final CustomEditText emailField;
    /**
     * This is an included layout's binding; OtpBinding drives its rebinding from its own lifecycle
     * methods.
     */
    public final AbstractRelativeImageBinding toolbarInclude;
    public final CustomTextView titleText;

    protected OtpBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CustomEditText emailField
            , CustomEditText otpField
            , LinearLayout otpLayout
            , AbstractRelativeImageBinding toolbarInclude
            , CustomTextView titleText
    ) {

        super(bindingComponent, root, localFieldCount);
        this.emailField = emailField;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
    }
}
