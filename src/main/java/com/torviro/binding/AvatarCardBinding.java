/*
 * Abstract ViewDataBinding subclass whose constructor accepts a circular avatar image, a centre
 * LinearLayout, a footer RelativeLayout, a description text and four divider views, yet declares
 * no fields for them. Only the component, root and local field count reach the superclass.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
  protected AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, View firstDivider, LinearLayout centerLayout, View secondDivider,
      RelativeLayout footerLayout, View thirdDivider, CustomTextView descriptionText,
      View fourthDivider) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
