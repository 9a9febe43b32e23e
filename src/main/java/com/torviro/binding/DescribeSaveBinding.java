/*
 * Exposes the save button, describe edit text, back image and save progress bar of one layout as
 * non-null final fields. Each field is set once from the like-named constructor argument, so
 * screens reach these views without lookups, while the ViewDataBinding base holds the root view
 * and component.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.edittext.CustomEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class DescribeSaveBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CustomEditText etDescribe;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircularProgressBar progressBarSave;

  protected DescribeSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSave, CustomEditText etDescribe, ImageView imgBack,
      CircularProgressBar progressBarSave, RelativeLayout rlHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDescribe = etDescribe;
    this.imgBack = imgBack;
    this.progressBarSave = progressBarSave;
  }
}
