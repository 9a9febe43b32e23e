/*
 * Binds a sign-up screen whose LinearLayout root includes a toolbar_back layout and holds eight
 * views looked up by id, among them a CountryCodePicker, the et_mobile and et_otp inputs and a
 * progress bar. includedLayouts declares the include on slot 0, the root itself, and puts its
 * binding in slot 1. viewIdMap fills slots 2 to 9 of the ten-slot array. The constructor registers
 * the toolbar binding as contained before calling invalidateAll, which marks both this layout and
 * the toolbar. hasPendingBindings and executeBindings likewise handle this layout's flags first
 * and then the toolbar's.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.countrycode.CountryCodePicker;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class PhoneSignupBinding extends PhoneSignupBaseBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(0, new String[] {"toolbar_back"}, new int[] {1}, new int[] {R.layout.toolbar_back});
  }
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tv_phone_prefix, 2);
    viewIdMap.put(R.id.et_mobile, 3);
    viewIdMap.put(R.id.ccp, 4);
    viewIdMap.put(R.id.ll_otp, 5);
    viewIdMap.put(R.id.et_otp, 6);
    viewIdMap.put(R.id.tv_resend_code, 7);
    viewIdMap.put(R.id.tv_submit, 8);
    viewIdMap.put(R.id.progress_bar_signup, 9);
  }
  private final LinearLayout rootLayout;

  public PhoneSignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }
  private PhoneSignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order rather than slot order, and slot
    // 1 is cast to the included toolbar's binding type rather than to a view.
    super(bindingComponent, root, 1
        , (CountryCodePicker) bindings[4]
        , (CustomEditText) bindings[3]
        , (CustomEditText) bindings[6]
        , (LinearLayout) bindings[5]
        , (CircularProgressBar) bindings[9]
        , (AbstractRelativeImageBinding) bindings[1]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setContainedBinding(toolbar);

    setRootTag(root);
    invalidateAll();
  }
  private long dirtyFlags = -1L;

  // Clears the dirty flags and runs the included toolbar's bindings.
  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
  }

  // Reports whether this layout or the included toolbar still has dirty bindings.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // Marks this layout and the included toolbar dirty, then requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
