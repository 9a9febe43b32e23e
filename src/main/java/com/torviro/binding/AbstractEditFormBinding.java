/*
 * Base binding for a form with three edit fields, a circular progress bar, an error text and an
 * embedded toolbar. The constructor passes the component, root and field count to ViewDataBinding,
 * then stores each argument in a public final field under a new name.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class AbstractEditFormBinding extends ViewDataBinding {
protected AbstractEditFormBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
CustomEditText etFirst, CustomEditText etSecond, CustomEditText etThird, CircularProgressBar pb, RelativeLayout rlMain, CardHeaderBinding toolbar, CustomTextView tvError
) {
super(_bindingComponent, _root, _localFieldCount);

        // The numbered parameters map in order, so etFirst becomes firstField and etThird becomes
        // thirdField.
        this.firstField = etFirst;
        this.secondField = etSecond;
        this.thirdField = etThird;
        this.progressBar = pb;
        this.contentLayout = rlMain;
        // This field holds a nested CardHeaderBinding rather than a view, so the toolbar's own
        // views are reached through that binding.
        this.inlineToolbar = toolbar;
        this.errorText = tvError;
}
    public final CustomEditText firstField;
    public final CustomEditText secondField;
    public final CustomEditText thirdField;
    public final CircularProgressBar progressBar;
    public final RelativeLayout contentLayout;
    public final CardHeaderBinding inlineToolbar;
    public final CustomTextView errorText;
}
