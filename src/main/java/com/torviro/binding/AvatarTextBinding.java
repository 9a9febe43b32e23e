package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvOne;

  @NonNull
  public final CustomTextView tvRate;

  @NonNull
  public final CustomTextView tvRole;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Parameters are not in field order. The text parameters are all CustomTextView, so a misplaced
   * argument compiles but binds the wrong text.
   */
  protected AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userImage, LinearLayout llContainerOne, LinearLayout llContainerTwo,
      CustomTextView tvOne, CustomTextView tvThree, CustomTextView tvFive,
      CustomTextView tvRole, CustomTextView tvTwo, CustomTextView tvDate, CustomTextView tvRate,
      CustomTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvOne = tvOne;
    this.tvRate = tvRate;
    this.tvRole = tvRole;
    this.userImage = userImage;
  }
}
