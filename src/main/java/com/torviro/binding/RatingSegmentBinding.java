/*
 * Abstract binding base whose constructor takes an edit text, a rating bar, a RelativeLayout, two
 * segmented buttons, a SegmentedButtonGroup and a text view, yet passes only the component, root
 * and local field count to ViewDataBinding and exposes no fields.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.segment.SegmentedButton;
import com.torviro.segment.SegmentedButtonGroup;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingSegmentBinding extends ViewDataBinding {
  protected RatingSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText customEditText, ScaleRatingBar scaleRatingBar,
      RelativeLayout relativeLayout, SegmentedButton segmentedButton, SegmentedButton segmentedButton2,
      SegmentedButtonGroup segmentedButtonGroup, CustomTextView customTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
