/*
 * Abstract data-binding base for a filter layout with a search field, a CrystalSeekbar, an
 * included layout held as its own binding, and four custom text views for minimum, maximum,
 * current value and apply. All seven constructor arguments become public final fields.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;

public abstract class SeekbarFilterBaseBinding extends ViewDataBinding {
  public final CustomEditText etSearch;

  public final CrystalSeekbar seekbar;

  /**
   * This field holds a nested ProgressBaseBinding, not a View, so its views are reached through
   * that binding's own fields.
   */
  public final ProgressBaseBinding rangeLayout;

  public final CustomTextView tvMin;

  public final CustomTextView tvMax;

  public final CustomTextView tvCurrent;

  public final CustomTextView tvApply;

  protected SeekbarFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etSearch, CrystalSeekbar seekbar, ProgressBaseBinding rangeLayout,
      CustomTextView tvMin, CustomTextView tvMax, CustomTextView tvCurrent, CustomTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.seekbar = seekbar;
    this.rangeLayout = rangeLayout;
    this.tvMin = tvMin;
    this.tvMax = tvMax;
    this.tvCurrent = tvCurrent;
    this.tvApply = tvApply;
  }
}
