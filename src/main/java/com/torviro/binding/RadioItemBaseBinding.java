/*
 * Abstract data-binding base for a selectable row with a custom radio button, its RelativeLayout
 * container, and title and duration text views. The constructor also receives an ImageView last in
 * its argument list, and keeps the other four arguments as public final fields.
 */
package com.torviro.binding;

import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBaseBinding extends ViewDataBinding {
  public final CustomRadioButton cbx;

  public final RelativeLayout rlItem;

  public final CustomTextView tvTitle;

  public final CustomTextView tvDuration;

  protected RadioItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioButton cbx, RelativeLayout rlItem, CustomTextView tvTitle,
      CustomTextView tvDuration, ImageView icAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbx = cbx;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
    this.tvDuration = tvDuration;
  }
}
