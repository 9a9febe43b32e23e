/*
 * Abstract binding holder that forwards the root view and local field count to ViewDataBinding and
 * exposes one LinearLayout as the public final container field.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected LinearContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
    }
}
