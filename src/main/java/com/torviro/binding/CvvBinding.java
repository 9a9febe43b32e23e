/*
 * Abstract binding for a layout with an EditText, a text view and two custom buttons; the
 * constructor forwards the binding component, root view and local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class CvvBinding extends ViewDataBinding {
  protected CvvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnNo, CustomButton btnYes, EditText etCvv, CustomTextView tvCvvError) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
