/*
 * Holds the back image, bottom layout and RecyclerView of one layout as non-null final fields set
 * from the like-named constructor arguments. loutBottom and loutHeader are both RelativeLayout, so
 * only the caller's argument order decides which view becomes loutBottom.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GigExtrasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout loutBottom;

  @NonNull
  public final RecyclerView rvGigExtras;

  protected GigExtrasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout loutBottom, RelativeLayout loutHeader, RecyclerView rvGigExtras) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.loutBottom = loutBottom;
    this.rvGigExtras = rvGigExtras;
  }
}
