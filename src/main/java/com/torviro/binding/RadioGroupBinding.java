/*
 * Abstract binding for a layout with an edit text, a circular progress bar, a RadioGroup with
 * three RadioButtons and four text views; the constructor passes the component, root view and
 * local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class RadioGroupBinding extends ViewDataBinding {
  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editText, CircularProgressBar progressBar, RadioGroup radioGroup,
      RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, CustomTextView textOne,
      CustomTextView textTwo, CustomTextView textThree, CustomTextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
