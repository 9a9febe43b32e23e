/*
 * Abstract footer binding base whose constructor forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

    protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, CustomTextView tvTerms, CustomTextView tvAbout, CustomTextView tvPrivacy, CustomTextView tvCancellation) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
