package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Base of item_verified, one verification of a profile: its icon and its name.
 */
public abstract class VerifiedItemBinding extends ViewDataBinding {
  public final ImageView icon;
  public final CustomTextView labelText;

  protected VerifiedItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgVerify,
      CustomTextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.icon = imgVerify;
    this.labelText = tvTitle;
  }

  public static VerifiedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_verified, root, attachToRoot);
  }
}
