/*
 * Abstract binding base that stores a location card, three RelativeLayout sections and the binding
 * of an included toolbar layout as public final fields. LandingBinding fills them from the array
 * mapBindings returns.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LandingBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final RelativeLayout rlHowItWorks;

  @NonNull
  public final RelativeLayout rlWhatWeCan;

  @NonNull
  public final RelativeLayout rlWhyUs;

  /**
   * Holds a binding object rather than a view; LandingBinding registers it as a contained binding
   * and forwards invalidation and rebinds to it.
   */
  @NonNull
  public final CardBaseBinding toolbar;

  protected LandingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLocation, RelativeLayout rlHowItWorks, RelativeLayout rlWhatWeCan,
      RelativeLayout rlWhyUs, CardBaseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLocation = cardLocation;
    this.rlHowItWorks = rlHowItWorks;
    this.rlWhatWeCan = rlWhatWeCan;
    this.rlWhyUs = rlWhyUs;
    this.toolbar = toolbar;
  }
}
