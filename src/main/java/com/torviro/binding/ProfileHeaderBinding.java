/*
 * Holds the images, layouts, progress bar and seven custom text views of one header layout as
 * non-null final fields, each taken from the like-named constructor argument. The constructor
 * order differs from the field order, starting with tvName and then the header and info layouts,
 * so callers must follow the parameter list rather than the fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  /**
   * imgAvatar and imgThumb are both RoundedImageView; imgThumb comes two arguments before
   * imgAvatar, so swapping them compiles.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final RoundedImageView imgThumb;

  /**
   * The four RelativeLayout fields share a type; in the argument list loutHeader is the second
   * view, loutFooter follows loutDetails, and loutLeft and loutRight come right after progressbar.
   */
  @NonNull
  public final RelativeLayout loutFooter;

  @NonNull
  public final RelativeLayout loutHeader;

  @NonNull
  public final RelativeLayout loutLeft;

  @NonNull
  public final LinearLayout loutTags;

  @NonNull
  public final RelativeLayout loutRight;

  @NonNull
  public final LinearLayout loutInfo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Declared as One, Three, Two, but the constructor takes tvOne to tvSix in numeric order as its
   * last six arguments.
   */
  @NonNull
  public final CustomTextView tvOne;

  @NonNull
  public final CustomTextView tvThree;

  @NonNull
  public final CustomTextView tvTwo;

  @NonNull
  public final CustomTextView tvFour;

  @NonNull
  public final CustomTextView tvFive;

  @NonNull
  public final CustomTextView tvSix;

  @NonNull
  public final LinearLayout loutDetails;

  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvName, RelativeLayout loutHeader, LinearLayout loutInfo,
      CircleImageView imgCircleFirst, CircleImageView imgCircleSecond, ImageView imgCover,
      ImageView imgFlag, RoundedImageView imgThumb, ImageView imgBadge, RoundedImageView imgAvatar,
      LinearLayout loutTags, LinearLayout loutDetails, RelativeLayout loutFooter, ProgressBar progressbar,
      RelativeLayout loutLeft, RelativeLayout loutRight, CustomTextView tvOne,
      CustomTextView tvTwo, CustomTextView tvThree, CustomTextView tvFour, CustomTextView tvFive,
      CustomTextView tvSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgBadge = imgBadge;
    this.imgCover = imgCover;
    this.imgFlag = imgFlag;
    this.imgThumb = imgThumb;
    this.loutFooter = loutFooter;
    this.loutHeader = loutHeader;
    this.loutLeft = loutLeft;
    this.loutTags = loutTags;
    this.loutRight = loutRight;
    this.loutInfo = loutInfo;
    this.progressbar = progressbar;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.loutDetails = loutDetails;
  }
}
