/*
 * Abstract binding base for a form with a country code picker, four edit fields, a nested
 * action-bar binding, a submit text view and an error text view, all kept as public final fields.
 * The protected constructor builds the ViewDataBinding base and then assigns every field once. The
 * fields are declared below the constructor, which Java allows.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torviro.countrycode.CountryCodePicker;

public abstract class PhoneFormBinding extends ViewDataBinding {

  protected PhoneFormBinding(Object bindingComponent, View root, int localFieldCount
      , CountryCodePicker countryCodePicker
      , CustomEditText etPhone
      , CustomEditText editTextName
      , CustomEditText editEmail
      , CustomEditText editPassword
      , ProgressCardBaseBinding actionbar
      , CustomTextView buttonNext
      , CustomTextView tvErrorMessage) {
    super(bindingComponent, root, localFieldCount);
    this.countryCodePicker = countryCodePicker;
    this.phoneInput = etPhone;
    this.nameInput = editTextName;
    this.emailInput = editEmail;
    this.passwordInput = editPassword;
    // Holds a nested binding object, not a view.
    this.actionBar = actionbar;
    // Takes buttonNext, which is typed as a CustomTextView rather than a button class.
    this.submitButton = buttonNext;
    this.errorText = tvErrorMessage;
  }

  public final CountryCodePicker countryCodePicker;
  public final CustomEditText phoneInput;
  public final CustomEditText nameInput;
  public final CustomEditText emailInput;
  public final CustomEditText passwordInput;
  public final ProgressCardBaseBinding actionBar;
  public final CustomTextView submitButton;
  public final CustomTextView errorText;
}
