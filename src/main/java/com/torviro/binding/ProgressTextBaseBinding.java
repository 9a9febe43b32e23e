/*
 * Abstract binding base whose constructor takes a circular progress bar and six custom text views
 * but forwards only the binding component, root view and local field count to ViewDataBinding,
 * exposing no view fields.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class ProgressTextBaseBinding extends androidx.databinding.ViewDataBinding {
    protected  ProgressTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar
        , android.textview.CustomTextView txtEndContract
        , android.textview.CustomTextView txtGetDate
        , android.textview.CustomTextView txtJobDesc
        , android.textview.CustomTextView txtJobTitle
        , android.textview.CustomTextView txtProjectName
        , android.textview.CustomTextView txtSendRequest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
