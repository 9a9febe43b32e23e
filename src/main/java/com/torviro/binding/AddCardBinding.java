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

/**
 * Views of the card form. Most parameters are CustomEditText, so the compiler cannot catch an
 * argument shifted by one. Keep the parameter order and every caller in step.
 */
public abstract class AddCardBinding extends ViewDataBinding {

    /**
     * Arguments are matched only by position. Parameter position and mapped-array slot are
     * independent: etExpiry is the fifth parameter but receives slot 6.
     */
    protected AddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker ccp, CustomEditText etBillingAddress, CustomEditText etCardNumber, CustomEditText etCountryName, CustomEditText etExpiry, CustomEditText etFirstname, CustomEditText etLastname, CustomEditText etSecureCode, CustomEditText etSelectCity, CustomEditText etSelectState, CustomEditText etZipcode, LinearLayout llBillingAddress, RelativeLayout loutCard, CircularProgressBar progressBarDelete, CircularProgressBar progressBarSave, RelativeLayout relIsPrimary, SegmentedButtonGroup segmentGroup, SegmentedButton tabNo, SegmentedButton tabYes, CardHeaderBinding toolbar, CustomTextView tvAddCard, CustomTextView tvDeleteCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.etBillingAddress = etBillingAddress;
        this.etCardNumber = etCardNumber;
        this.etCountryName = etCountryName;
        this.etExpiry = etExpiry;
        this.etFirstname = etFirstname;
        this.etSecureCode = etSecureCode;
        this.etSelectCity = etSelectCity;
        this.etSelectState = etSelectState;
        this.etZipcode = etZipcode;
        this.llBillingAddress = llBillingAddress;
        this.loutCard = loutCard;
        this.progressBarDelete = progressBarDelete;
        this.progressBarSave = progressBarSave;
        this.relIsPrimary = relIsPrimary;
        this.segmentGroup = segmentGroup;
        this.toolbar = toolbar;
        this.tvAddCard = tvAddCard;
        this.tvDeleteCard = tvDeleteCard;
    }

    public final CountryCodePicker ccp;
    public final CustomEditText etBillingAddress;
    public final CustomEditText etCardNumber;
    public final CustomEditText etCountryName;
    public final CustomEditText etExpiry;
    public final CustomEditText etFirstname;
    public final CustomEditText etSecureCode;
    public final CustomEditText etSelectCity;
    public final CustomEditText etSelectState;
    public final CustomEditText etZipcode;
    public final LinearLayout llBillingAddress;
    public final RelativeLayout loutCard;
    /**
     * Both progress bars share a type, and progressBarDelete comes before progressBarSave in the
     * parameter list.
     */
    public final CircularProgressBar progressBarDelete;
    public final CircularProgressBar progressBarSave;
    public final RelativeLayout relIsPrimary;
    public final SegmentedButtonGroup segmentGroup;
    public final CardHeaderBinding toolbar;
    public final CustomTextView tvAddCard;
    public final CustomTextView tvDeleteCard;

}
