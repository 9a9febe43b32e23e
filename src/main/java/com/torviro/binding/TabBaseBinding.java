/*
 * Abstract data-binding base for a tab layout with a content FrameLayout, a TabHost and a
 * TabWidget. The TabHost is exposed as a public final field, set after the ViewDataBinding super
 * call.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.databinding.ViewDataBinding;

public abstract class TabBaseBinding extends ViewDataBinding {

    public final TabHost tabHost;

    protected TabBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout contentLayout
            , TabHost tabHost
            , TabWidget tabWidget
    ) {

        super(bindingComponent, root, localFieldCount);
        this.tabHost = tabHost;
    }
}
