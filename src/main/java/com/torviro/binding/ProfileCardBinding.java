/*
 * Abstract base for a profile card binding that exposes its views as public final fields, along
 * with a nested SimpleRelativeBinding for the user info block. The constructor passes the
 * component, root and local field count to ViewDataBinding and stores sixteen of its arguments,
 * each matched by position. A subclass must therefore pass them in exactly the declared order,
 * since swapping two arguments of the same type compiles and silently swaps the fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.chipview.ChipView;
import com.torviro.util.ReadMoreTextView;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ProfileCardBinding extends ViewDataBinding {
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRelativeBinding userInfo, ImageView imageView, CircleImageView firstCircleImage,
      CircleImageView secondCircleImage, LinearLayout linearLayout, LinearLayout thirdLinearLayout,
      LinearLayout fourthLinearLayout, CircularProgressBar firstProgressBar,
      CircularProgressBar secondProgressBar, ScaleRatingBar ratingBar,
      RelativeLayout relativeLayout, ChipView chipView, CustomTextView firstTextView,
      CustomTextView secondTextView, CustomTextView thirdTextView, ReadMoreTextView readMoreTextView,
      CustomTextView fourthTextView, CustomTextView fifthTextView, CustomTextView sixthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfo = userInfo;
    this.imageView = imageView;
    this.firstCircleImage = firstCircleImage;
    this.secondCircleImage = secondCircleImage;
    this.linearLayout = linearLayout;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
    this.ratingBar = ratingBar;
    this.chipView = chipView;
    this.firstTextView = firstTextView;
    // The second CustomTextView argument is exposed as contactView, so callers reach it by that
    // name and not as secondTextView.
    this.contactView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.readMoreTextView = readMoreTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }
  /**
   * This is a nested binding rather than a view, so callers go through its own fields to reach the
   * views of that block.
   */
  public final SimpleRelativeBinding userInfo;
  public final ImageView imageView;
  public final CircleImageView firstCircleImage;
  public final CircleImageView secondCircleImage;
  public final LinearLayout linearLayout;
  public final CircularProgressBar firstProgressBar;
  public final CircularProgressBar secondProgressBar;
  public final ScaleRatingBar ratingBar;
  public final ChipView chipView;
  public final CustomTextView firstTextView;
  public final CustomTextView contactView;
  public final CustomTextView thirdTextView;
  public final ReadMoreTextView readMoreTextView;
  public final CustomTextView fourthTextView;
  public final CustomTextView fifthTextView;
  public final CustomTextView sixthTextView;

}
