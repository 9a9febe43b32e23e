/*
 * Abstract data-binding base exposing five RelativeLayout sections as public final fields, set
 * once in the constructor after ViewDataBinding is initialized; subclasses decide which mapped
 * view fills each position.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FiveLayoutsBaseBinding extends ViewDataBinding {
  protected FiveLayoutsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      RelativeLayout fourthLayout, RelativeLayout fifthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
  }

  /**
   * The fields are final and public, so callers read the views directly and the views cannot be
   * swapped after construction.
   */
  public final RelativeLayout firstLayout;
  public final RelativeLayout secondLayout;
  public final RelativeLayout thirdLayout;
  public final RelativeLayout fourthLayout;
  public final RelativeLayout fifthLayout;
}
