/*
 * Stores one text view as a public final field for a subclass to supply; the binding logic lives
 * in that subclass.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a binding with one text (the notification row's placeholder, item_notification_ph).
 */
public abstract class TextOnlyBinding extends ViewDataBinding {
    public final CustomTextView titleText;

    /**
     * bindingComponent and localFieldCount pass straight to ViewDataBinding.
     */
    protected TextOnlyBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
