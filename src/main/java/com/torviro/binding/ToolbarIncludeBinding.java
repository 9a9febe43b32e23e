/*
 * Keeps the included block's binding in one public final field, set once by a subclass, which also
 * supplies the binding logic.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding base for a screen that is one included block of rows (ChatMoreOptionsBinding). */
public abstract class ToolbarIncludeBinding extends ViewDataBinding {
    public final FiveLayoutsBaseBinding toolbar;

    protected ToolbarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FiveLayoutsBaseBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
