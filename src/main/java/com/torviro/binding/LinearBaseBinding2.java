/*
 * Abstract data-binding base for a layout with an edit text, a top image, a content LinearLayout
 * and a custom text view; of these, only the content container is kept, as the public field
 * llContent.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding2 extends ViewDataBinding {
  public final LinearLayout llContent;

  protected LinearBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText edtEmailPhone, ImageView imgTop, LinearLayout llContent,
      CustomTextView oDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }
}
