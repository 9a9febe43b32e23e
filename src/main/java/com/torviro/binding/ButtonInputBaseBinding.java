/*
 * Abstract data-binding parent whose constructor takes an action button, a text input and a
 * circular progress bar, and passes the component, root and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.view.View;

public abstract class ButtonInputBaseBinding extends androidx.databinding.ViewDataBinding {
    protected ButtonInputBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.button.CustomButton buttonAction
        , android.edittext.CustomEditText inputText
        , fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar
    ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
