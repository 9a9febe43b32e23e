/*
 * Abstract data-binding base for a payment accounts screen: a header with a back image, two
 * selectable payment rows with check images, an account RecyclerView, add and save text views, and
 * an included layout held as its own TextPairBinding. The constructor receives thirteen arguments
 * by position and keeps nine of them as public final fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentAccountsBaseBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final ImageView imgCheck;

  public final ImageView imgCheckVenmo;

  /**
   * This field is a nested binding, not a view; the subclass forwards executeBindings,
   * invalidateAll and hasPendingBindings to it.
   */
  public final TextPairBinding noDataLayout;

  public final RelativeLayout rlGooglePay;

  public final RelativeLayout rlVenmoPay;

  public final RecyclerView rvAccounts;

  public final CustomTextView tvAddAccount;

  public final CustomTextView tvSave;

  protected PaymentAccountsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView google, ImageView imgBack, ImageView imgCheck, ImageView imgCheckVenmo,
      LinearLayout llBottom, TextPairBinding noDataLayout, RelativeLayout rlGooglePay,
      RelativeLayout rlHeader, RelativeLayout rlVenmoPay, RecyclerView rvAccounts,
      CustomTextView tvAddAccount, CustomTextView tvSave, ImageView venmo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.imgCheckVenmo = imgCheckVenmo;
    this.noDataLayout = noDataLayout;
    this.rlGooglePay = rlGooglePay;
    this.rlVenmoPay = rlVenmoPay;
    this.rvAccounts = rvAccounts;
    this.tvAddAccount = tvAddAccount;
    this.tvSave = tvSave;
  }
}
