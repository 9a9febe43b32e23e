/*
 * Abstract binding base that passes binding setup to ViewDataBinding and keeps one view, a
 * LinearLayout, as the public field container.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
 /**
  * Assigned once in the constructor; the annotation only documents that it is not null and adds no
  * runtime check.
  */
 @NonNull
 public final LinearLayout container;

 protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
     LinearLayout container, CustomTextView tvName) {
  super(_bindingComponent, _root, _localFieldCount);
  this.container = container;
 }
}
