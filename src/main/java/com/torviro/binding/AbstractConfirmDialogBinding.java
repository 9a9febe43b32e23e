/*
 * Base binding for a dialog layout that holds its root LinearLayout and four text views as public
 * final fields. A subclass supplies the views in the constructor's parameter order. That order
 * lists the layout first and the two action texts before the message and title.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {
protected AbstractConfirmDialogBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
LinearLayout layoutRoot, CustomTextView btnHome, CustomTextView btnLogin, CustomTextView textMessage, CustomTextView textTitle
) {
super(_bindingComponent, _root, _localFieldCount);

        // Each parameter is stored under its own name, so callers reach the views directly, for
        // example btnLogin for the second action text.
        this.layoutRoot = layoutRoot;
        this.btnHome = btnHome;
        this.btnLogin = btnLogin;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
}
    public final LinearLayout layoutRoot;
    public final CustomTextView btnHome;
    public final CustomTextView btnLogin;
    public final CustomTextView textMessage;
    public final CustomTextView textTitle;
}
