/*
 * Abstract data-binding base for a list row with two images, a circular progress bar, a cover
 * RelativeLayout and three custom text views. The constructor stores all seven view arguments as
 * public final fields in declaration order, so a subclass's argument order decides which mapped
 * view each field refers to.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ProgressItemBaseBinding extends ViewDataBinding {
  public final ImageView imgAudio;

  public final ImageView imgCheck;

  public final CircularProgressBar progressBar;

  public final RelativeLayout rlCover;

  public final CustomTextView tvName;

  public final CustomTextView tvPlace;

  public final CustomTextView tvPrice;

  protected ProgressItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAudio, ImageView imgCheck, CircularProgressBar progressBar,
      RelativeLayout rlCover, CustomTextView tvName, CustomTextView tvPlace,
      CustomTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAudio = imgAudio;
    this.imgCheck = imgCheck;
    this.progressBar = progressBar;
    this.rlCover = rlCover;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
  }
}
