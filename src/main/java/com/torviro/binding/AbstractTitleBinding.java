/*
 * Base binding for a RelativeLayout holding a title text. The constructor forwards the root and
 * field count to ViewDataBinding and keeps only the container, so the title view is not exposed as
 * a field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;

    protected AbstractTitleBinding(Object bindingComponent, View root, int localFieldCount,
                                   RelativeLayout containerLayout
                                   , CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.containerLayout = containerLayout;
    }
}
