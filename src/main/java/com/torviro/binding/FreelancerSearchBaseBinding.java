/*
 * Abstract data-binding base for a search screen with a back image, an autocomplete search field,
 * a filter row, a three-tab segmented group and a ViewPager. The constructor takes fourteen views
 * in a fixed order and publishes eleven of them as public final fields for screen code to use.
 */
package com.torviro.binding;

import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torviro.ui.radiobutton.SegmentedGroupTab;

public abstract class FreelancerSearchBaseBinding extends ViewDataBinding {
  public final AppCompatAutoCompleteTextView etSearch;

  public final ImageView imgBack;

  public final ImageView imgSearch;

  public final LinearLayout rlFilter;

  public final SegmentedGroupTab segmentedGroupTab;

  public final CustomRadioButton tabAll;

  public final CustomRadioButton tabSaved;

  public final CustomRadioButton tabHired;

  public final CustomTextView tvCancel;

  public final CustomTextView tvFilterCount;

  public final ViewPager viewPager;

  /**
   * Arguments are matched by position, not by name: the ninth view is stored as tabHired and the
   * tenth as tabSaved, even though the fields are declared saved-first.
   */
  protected FreelancerSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView etSearch, ImageView imgBack, ImageView imgSearch,
      ImageView imgSort, LinearLayout linFreelancerTab, LinearLayout rlFilter,
      SegmentedGroupTab segmentedGroupTab, CustomRadioButton tabAll, CustomRadioButton tabHired,
      CustomRadioButton tabSaved, CustomTextView tvCancel, CustomTextView tvFilter,
      CustomTextView tvFilterCount, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.rlFilter = rlFilter;
    this.segmentedGroupTab = segmentedGroupTab;
    this.tabAll = tabAll;
    this.tabSaved = tabSaved;
    this.tabHired = tabHired;
    this.tvCancel = tvCancel;
    this.tvFilterCount = tvFilterCount;
    this.viewPager = viewpager;
  }
}
