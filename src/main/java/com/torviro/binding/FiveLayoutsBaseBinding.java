package com.torviro.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FiveLayoutsBaseBinding extends ViewDataBinding {
  /**
   * The five layouts are accepted but never stored, so this type exposes none of them.
   */
  protected FiveLayoutsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      RelativeLayout fourthLayout, RelativeLayout fifthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
