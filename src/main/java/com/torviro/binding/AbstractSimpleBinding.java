/*
 * Base binding with no view fields that only forwards the component, root and local field count to
 * ViewDataBinding.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleBinding extends ViewDataBinding {
protected AbstractSimpleBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount
) {
super(_bindingComponent, _root, _localFieldCount);

}
}
