/*
 * Abstract ViewDataBinding subclass for a profile editing screen with a search field, several
 * action images, a circular avatar, a progress bar, a RecyclerView with a ShimmerFrameLayout, and
 * name, email and bio texts. The constructor takes twenty-four views and keeps sixteen as final
 * @NonNull fields. The outer containers, the titleText view and two of the three separators are
 * not stored.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText searchEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CustomTextView nameText;

  /**
   * Declared as a plain TextView while the other texts are CustomTextView, so only TextView
   * methods are available through this field.
   */
  @NonNull
  public final TextView emailText;

  @NonNull
  public final CustomTextView bioText;

  /**
   * Of the three separator views passed in, only the last one, divider, is kept.
   */
  @NonNull
  public final View divider;

  /**
   * profileHeader and headerLayout are both LinearLayouts and sit two places apart, so passing
   * them in the wrong order would compile and expose the wrong header as headerLayout.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText searchEdit, ImageView backImage, ImageView editImage,
      CircleImageView avatarImage, ImageView cameraImage, ImageView closeImage,
      ImageView deleteImage, RelativeLayout fullContainer, LinearLayout profileHeader,
      ProgressBar progressBar, LinearLayout headerLayout, RelativeLayout actionLayout,
      RelativeLayout avatarLayout, RelativeLayout contentLayout, RelativeLayout titleLayout,
      RecyclerView listView, ShimmerFrameLayout shimmerLayout, CustomTextView nameText,
      TextView emailText, CustomTextView bioText, CustomTextView titleText, View topSeparator,
      View middleSeparator, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.backImage = backImage;
    this.editImage = editImage;
    this.avatarImage = avatarImage;
    this.cameraImage = cameraImage;
    this.closeImage = closeImage;
    this.deleteImage = deleteImage;
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.shimmerLayout = shimmerLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.bioText = bioText;
    this.divider = divider;
  }
}
