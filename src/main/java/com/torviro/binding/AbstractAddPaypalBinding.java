/*
 * Base binding that gives callers direct access to five views of a layout through public final
 * fields. A subclass finds the views and passes them in. The constructor forwards the component,
 * root and local field count to ViewDataBinding, then stores each view.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAddPaypalBinding extends ViewDataBinding {
protected AbstractAddPaypalBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
CustomButton btnAddPaypal, CustomEditText etPaypalEmail, ImageView imgBack, CustomTextView tvTitle, CustomTextView tvPaypalAccount
) {
super(_bindingComponent, _root, _localFieldCount);

        // Fields are renamed from their parameters: btnAddPaypal becomes addButton, etPaypalEmail
        // becomes emailField, imgBack becomes backImage, tvTitle becomes titleText and
        // tvPaypalAccount becomes subtitleText.
        this.addButton = btnAddPaypal;
        this.emailField = etPaypalEmail;
        this.backImage = imgBack;
        this.titleText = tvTitle;
        this.subtitleText = tvPaypalAccount;
}
    public final CustomButton addButton;
    public final CustomEditText emailField;
    public final ImageView backImage;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
}
