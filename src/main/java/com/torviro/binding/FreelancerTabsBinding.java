/*
 * Abstract ViewDataBinding subclass for a screen with a search field, filter and check-all
 * controls, a SegmentedGroupTab with all, hired and saved tabs, and a ViewPager. The constructor
 * takes nineteen views after the component, root and local field count, and keeps fourteen of them
 * as final @NonNull fields. FreelancerTabsBindingImpl matches views to parameters by position
 * only, so the parameter order here and its argument order must change together.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torviro.ui.radiobutton.SegmentedGroupTab;

public abstract class FreelancerTabsBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText searchField;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView checkAllImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RelativeLayout checkAllLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final SegmentedGroupTab segmentedTab;

  @NonNull
  public final CustomRadioButton allTab;

  @NonNull
  public final CustomRadioButton hiredTab;

  @NonNull
  public final CustomRadioButton savedTab;

  @NonNull
  public final CustomTextView cancelText;

  @NonNull
  public final CustomTextView doneText;

  /**
   * The filter label passed in as filterText is not kept, so this count view is the only filter
   * text reachable through the binding.
   */
  @NonNull
  public final CustomTextView filterCountText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * hiredTab comes before savedTab in this list, and FreelancerTabsBindingImpl fills them from
   * slots 16 and 15, the tab_hired and tab_saved ids. Every tab is a CustomRadioButton, so swapped
   * arguments would still compile.
   */
  protected FreelancerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText searchField, ImageView allPicImage, ImageView backImage,
      ImageView checkAllImage, ImageView searchImage, ImageView sortImage,
      LinearLayout freelancerTabLayout, RelativeLayout checkAllLayout, LinearLayout filterLayout,
      SegmentedGroupTab segmentedTab, CustomRadioButton allTab, CustomRadioButton hiredTab,
      CustomRadioButton savedTab, CustomTextView cancelText, CustomTextView doneText,
      CustomTextView filterText, CustomTextView filterCountText, CustomTextView onlineNowText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchField = searchField;
    this.backImage = backImage;
    this.checkAllImage = checkAllImage;
    this.searchImage = searchImage;
    this.checkAllLayout = checkAllLayout;
    this.filterLayout = filterLayout;
    this.segmentedTab = segmentedTab;
    this.allTab = allTab;
    this.hiredTab = hiredTab;
    this.savedTab = savedTab;
    this.cancelText = cancelText;
    this.doneText = doneText;
    this.filterCountText = filterCountText;
    this.viewPager = viewPager;
  }
}
