/*
 * Abstract ViewDataBinding subclass for a screen with work-in-progress and past-projects tabs in a
 * SegmentedGroupTab over a NonSwipeableViewPager, plus a progress bar and a login placeholder with
 * its own button. Seven of the ten view arguments are kept; the projectText, titleText and
 * labelText views are not stored.
 */
package com.torviro.binding;

import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torviro.ui.radiobutton.SegmentedGroupTab;
import com.torviro.util.NonSwipeableViewPager;

public abstract class WorkProjectsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView loginButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RelativeLayout; WorkProjectsBindingImpl fills it from the lin_placeholder_login slot with a
   * RelativeLayout cast.
   */
  @NonNull
  public final RelativeLayout loginPlaceholder;

  @NonNull
  public final SegmentedGroupTab segmentedTab;

  @NonNull
  public final CustomRadioButton workInProgressTab;

  @NonNull
  public final CustomRadioButton pastProjectsTab;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  protected WorkProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView loginButton, ProgressBar progressBar, RelativeLayout loginPlaceholder,
      SegmentedGroupTab segmentedTab, CustomRadioButton workInProgressTab,
      CustomRadioButton pastProjectsTab, CustomTextView projectText, CustomTextView titleText,
      CustomTextView labelText, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.progressBar = progressBar;
    this.loginPlaceholder = loginPlaceholder;
    this.segmentedTab = segmentedTab;
    this.workInProgressTab = workInProgressTab;
    this.pastProjectsTab = pastProjectsTab;
    this.viewPager = viewPager;
  }
}
