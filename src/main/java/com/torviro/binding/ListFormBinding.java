/*
 * Abstract base for a form binding. Its constructor passes the component, root and local field
 * count to ViewDataBinding, then copies ten of the view arguments into public final fields that
 * screens read directly. Each field is matched by parameter position and set only once, here. A
 * subclass must therefore pass its cast views in the declared order: swapping two recycler or text
 * view arguments compiles without error and swaps the fields.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFormBinding extends ViewDataBinding {
  protected ListFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton customButton, CustomEditText customEditText, ImageView imageView,
      RelativeLayout relativeLayout, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, CustomTextView firstTextView, CustomTextView secondTextView,
      CustomTextView thirdTextView, CustomTextView fourthTextView, CustomTextView fifthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = customButton;
    this.editText = customEditText;
    this.imageView = imageView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }
  public final CustomButton button;
  public final CustomEditText editText;
  public final ImageView imageView;
  public final RecyclerView firstRecyclerView;
  public final RecyclerView secondRecyclerView;
  public final CustomTextView firstTextView;
  public final CustomTextView secondTextView;
  public final CustomTextView thirdTextView;
  public final CustomTextView fourthTextView;
  public final CustomTextView fifthTextView;

}
