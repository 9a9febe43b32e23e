/*
 * Abstract data-binding base exposing two RelativeLayout blocks and a RecyclerView as public final
 * fields, each set once from the constructor arguments in the order first block, second block,
 * list.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBlocksBaseBinding extends ViewDataBinding {
  public final RelativeLayout rlFirst;

  public final RelativeLayout rlSecond;

  public final RecyclerView rvItems;

  protected RecyclerBlocksBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFirst, RelativeLayout rlSecond, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rvItems = rvItems;
  }
}
