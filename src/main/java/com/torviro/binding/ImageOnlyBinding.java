/*
 * Abstract binding with no view fields; its constructor only forwards the component, root view and
 * local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
