/*
 * Abstract binding base that stores a cancel text view and two LinearLayouts, camera and document,
 * which a concrete subclass passes in after finding them in the inflated layout.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DocumentUploadBaseBinding extends ViewDataBinding {
  public final CustomTextView btnCancel;

  public final LinearLayout llCamera;

  public final LinearLayout llDocument;

  /**
   * llCamera and llDocument share a type, so only the argument order decides which field gets
   * which view.
   */
  protected DocumentUploadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, LinearLayout llCamera, LinearLayout llDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.llCamera = llCamera;
    this.llDocument = llDocument;
  }
}
