/*
 * Holds the views of one custom-gig package row, taking them from a subclass in layout-id order
 * and storing them under role names. Nothing here acts on the views; the mapping from constructor
 * arguments to fields is its whole logic.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of item_custom_gig_details, one package of a custom gig: a quantity counter, a number of
 * days, an option picker or a price to tick, as its input type says.
 */
public abstract class GigPackageBinding extends ViewDataBinding {
  public final CustomTextView featureText;
  public final CustomTextView quantityText;
  public final CheckBox toggle;
  public final ImageView previousButton;
  public final ImageView optionsButton;
  public final ImageView nextButton;
  public final ImageView infoButton;
  public final ImageView minusButton;
  public final ImageView plusButton;
  public final LinearLayout priceLayout;
  public final LinearLayout counterLayout;
  public final LinearLayout optionLayout;
  public final CustomTextView priceText;
  public final CustomTextView daysText;
  public final CustomTextView titleText;

  /**
   * Parameters keep the layout's id names while the fields use role names, so match a subclass
   * argument to its field through the assignments below, not by name; for example, imgCustomInfom
   * ends up in optionsButton.
   */
  protected GigPackageBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView etCustomPrice,
      CustomTextView etQuantity, CheckBox imgChecked, ImageView imgCustomBack, ImageView imgCustomInfom,
      ImageView imgCustomNext, ImageView imgInfom, ImageView imgMinus, ImageView imgPlus, LinearLayout loutChecked,
      LinearLayout loutCustomOption, LinearLayout loutNumber, CustomTextView tvCustomPackagesPrice,
      CustomTextView tvCustomPackagesType2, CustomTextView tvGigName) {
    super(bindingComponent, root, localFieldCount);
    this.featureText = etCustomPrice;
    this.quantityText = etQuantity;
    this.toggle = imgChecked;
    this.previousButton = imgCustomBack;
    this.optionsButton = imgCustomInfom;
    this.nextButton = imgCustomNext;
    this.infoButton = imgInfom;
    this.minusButton = imgMinus;
    this.plusButton = imgPlus;
    // The LinearLayouts arrive as loutChecked, loutCustomOption, loutNumber, but the second goes
    // to optionLayout and the third to counterLayout, out of the order the fields are declared in.
    this.priceLayout = loutChecked;
    this.counterLayout = loutNumber;
    this.optionLayout = loutCustomOption;
    this.priceText = tvCustomPackagesPrice;
    this.daysText = tvCustomPackagesType2;
    this.titleText = tvGigName;
  }
}
