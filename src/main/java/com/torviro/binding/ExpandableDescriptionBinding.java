/*
 * Abstract ViewDataBinding subclass holding the views of a card: a circular avatar, two
 * RelativeLayout rows, several CustomTextView labels and a ReadMoreTextView for the description.
 * The constructor forwards the component, root and local field count to the superclass, then keeps
 * ten of its twelve view arguments as final @NonNull fields; contentLayout and progressBar are
 * accepted but not stored. A subclass must pass views in the declared parameter order, because
 * each field is taken from the argument at the matching position.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torviro.util.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ExpandableDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView roleText;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final CustomTextView rateText;

  @NonNull
  public final CustomTextView ratingText;

  @NonNull
  public final CustomTextView dateText;

  /**
   * Typed as ReadMoreTextView rather than CustomTextView, so callers get that class's own methods
   * for the description.
   */
  @NonNull
  public final ReadMoreTextView descriptionText;

  protected ExpandableDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout contentLayout, CircularProgressBar progressBar,
      RelativeLayout firstRow, RelativeLayout secondRow, CustomTextView nameText,
      CustomTextView roleText, CustomTextView locationText, CustomTextView rateText,
      CustomTextView ratingText, CustomTextView dateText, ReadMoreTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.nameText = nameText;
    this.roleText = roleText;
    this.locationText = locationText;
    this.rateText = rateText;
    this.ratingText = ratingText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
  }
}
