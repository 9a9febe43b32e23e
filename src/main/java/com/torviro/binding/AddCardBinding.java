/*
 * Abstract binding for a card entry form. It holds typed references to the name, card, expiry,
 * security code and billing fields, the country picker, the primary toggle, two progress bars, two
 * action texts and an included header binding. AddCardBindingImpl pulls each view out of its
 * mapped bindings array and passes them in parameter order. The constructor copies them into
 * public final fields that callers read after inflation.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.countrycode.CountryCodePicker;
import com.torviro.segment.SegmentedButton;
import com.torviro.segment.SegmentedButtonGroup;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class AddCardBinding extends ViewDataBinding {

    /**
     * Parameters run in alphabetical order of the view names, and the subclass casts its slots in
     * that same order. Reordering them here without matching the subclass call would hand the
     * wrong view to a field of the same type.
     */
    protected AddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker ccp, CustomEditText etBillingAddress, CustomEditText etCardNumber, CustomEditText etCountryName, CustomEditText etExpiry, CustomEditText etFirstname, CustomEditText etLastname, CustomEditText etSecureCode, CustomEditText etSelectCity, CustomEditText etSelectState, CustomEditText etZipcode, LinearLayout llBillingAddress, RelativeLayout loutCard, CircularProgressBar progressBarDelete, CircularProgressBar progressBarSave, RelativeLayout relIsPrimary, SegmentedButtonGroup segmentGroup, SegmentedButton tabNo, SegmentedButton tabYes, CardHeaderBinding toolbar, CustomTextView tvAddCard, CustomTextView tvDeleteCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodePicker = ccp;
        this.billingAddressEdit = etBillingAddress;
        this.cardNumberEdit = etCardNumber;
        this.countryNameEdit = etCountryName;
        this.expiryEdit = etExpiry;
        this.firstNameEdit = etFirstname;
        this.secureCodeEdit = etSecureCode;
        this.selectCityEdit = etSelectCity;
        this.etSelectState = etSelectState;
        // lastNameEdit is filled from the etLastname argument, which AddCardBindingImpl takes from
        // slot 4, the slot mapped from R.id.et_lastname.
        this.lastNameEdit = etLastname;
        this.zipCodeEdit = etZipcode;
        this.billingAddressLayout = llBillingAddress;
        this.cardLayout = loutCard;
        this.deleteProgress = progressBarDelete;
        this.saveProgress = progressBarSave;
        this.primaryLayout = relIsPrimary;
        this.segmentGroup = segmentGroup;
        this.toolbar = toolbar;
        this.addCardText = tvAddCard;
        this.deleteCardText = tvDeleteCard;
    }

    public final CountryCodePicker countryCodePicker;
    public final CustomEditText billingAddressEdit;
    public final CustomEditText cardNumberEdit;
    public final CustomEditText countryNameEdit;
    public final CustomEditText expiryEdit;
    public final CustomEditText firstNameEdit;
    public final CustomEditText secureCodeEdit;
    public final CustomEditText selectCityEdit;
    public final CustomEditText etSelectState;
    // holds the CVV
    public final CustomEditText lastNameEdit;
    public final CustomEditText zipCodeEdit;
    public final LinearLayout billingAddressLayout;
    public final RelativeLayout cardLayout;
    /**
     * Both progress bars share a type, and deleteProgress comes before saveProgress in the
     * parameter list.
     */
    public final CircularProgressBar deleteProgress;
    public final CircularProgressBar saveProgress;
    public final RelativeLayout primaryLayout;
    public final SegmentedButtonGroup segmentGroup;
    /**
     * toolbar is the included header's own binding object, not a view, so its views are reached
     * through that object's fields.
     */
    public final CardHeaderBinding toolbar;
    public final CustomTextView addCardText;
    public final CustomTextView deleteCardText;

}
