/*
 * Gives typed, non-null access to one circular avatar image and five custom text views of a
 * layout, so callers read these views straight from fields instead of looking them up; the
 * ViewDataBinding base keeps the root view and binding component.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView termsText;

  @NonNull
  public final CustomTextView depositInfoText;

  @NonNull
  public final CustomTextView hiredText;

  @NonNull
  public final CustomTextView amountText;

  @NonNull
  public final CustomTextView payTypeText;

  @NonNull
  public final CircleImageView agentImage;

  /**
   * Fields take parameters of other names, for example termsText from tvCount, amountText from
   * tvRate and agentImage from userImage, so a subclass must pass views in exactly this parameter
   * order.
   */
  protected AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userImage, LinearLayout llContainerOne, LinearLayout llContainerTwo,
      CustomTextView tvOne, CustomTextView tvThree, CustomTextView tvFive,
      CustomTextView tvRole, CustomTextView tvTwo, CustomTextView tvDate, CustomTextView tvRate,
      CustomTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsText = tvCount;
    this.depositInfoText = tvDate;
    this.hiredText = tvOne;
    this.amountText = tvRate;
    this.payTypeText = tvRole;
    this.agentImage = userImage;
  }
}
