/*
 * Abstract binding base taking an ImageView and a text view; its constructor passes only the
 * binding component, root view and local field count on to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding2 extends ViewDataBinding {
    protected IconTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView icon, CustomTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
