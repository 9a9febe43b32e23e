/*
 * Shows the selected region's calling code as "+code" and opens the country picker dialog when
 * tapped. It can also check a number typed into a registered EditText against that region using
 * libphonenumber. The default region is fixed once, at construction, from the device locale. The
 * selection changes only through setSelectedCountry, which redraws the text and notifies the
 * listener. Parsing runs again on every validity or national-number call, and nothing is cached
 * between calls.
 */
package com.torviro.countrycode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A country-code field: shows the selected country's calling code and, when tapped, opens the
 * country picker. With a number field registered, it tells whether the full number is valid.
 */
public class CountryCodePicker extends AppCompatTextView {
    /** Told when the user or the code picks another country. */
    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    /**
     * Package-visible so the picker dialog can read it; loadPreferredCountries replaces it with a
     * fresh empty list.
     */
    List<CountryItem> preferredCountries = new ArrayList<>();
    /**
     * Set once in the constructor and never changed, so later selections leave the default name
     * and code as they were.
     */
    private final CountryItem defaultCountry;
    private CountryItem selectedCountry;
    private EditText carrierNumberEditText;
    private OnCountryChangeListener countryChangeListener;
    private boolean ccpClickable = true;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String region = Locale.getDefault().getCountry();
        // A locale country such as "FR" that libphonenumber supports becomes the default; a
        // missing or unsupported locale country falls back to "US".
        defaultCountry = new CountryItem(PhoneNumberUtil.getInstance().getSupportedRegions().contains(region) ? region : "US");
        selectedCountry = defaultCountry;
        showSelected();
        setOnClickListener(v -> {
            // Taps are ignored while the view is disabled or after setCcpClickable(false); both
            // conditions are checked at tap time, not when the listener is set.
            if (ccpClickable && isEnabled()) {
                CountryPickerDialog.showCountryPicker(this);
            }
        });
    }

    // The list itself is built by CountryItem.getAllCountries when the picker opens.
    void loadCountryList() {
    }

    // No preferred countries are configured, so the picker lists every country alike.
    void loadPreferredCountries() {
        preferredCountries = new ArrayList<>();
    }

    boolean isSearchEnabled() {
        return true;
    }

    /**
     * A null country is ignored; any other value is stored and the listener fires, even when it is
     * the same region as before.
     */
    void setSelectedCountry(CountryItem country) {
        if (country == null) {
            return;
        }
        selectedCountry = country;
        showSelected();
        if (countryChangeListener != null) {
            countryChangeListener.onCountrySelected();
        }
    }

    private void showSelected() {
        setText(getSelectedCountryCodeWithPlus());
    }

    public String getSelectedCountryCodeWithPlus() {
        // The calling code is an int from CountryItem, so "US" shows as "+1" and "GB" as "+44".
        return "+" + selectedCountry.phoneCode;
    }

    public String getSelectedCountryNameCode() {
        return selectedCountry.nameCode;
    }

    public String getSelectedCountryName() {
        return selectedCountry.name;
    }

    public String getDefaultCountryName() {
        return defaultCountry.name;
    }

    public String getDefaultCountryNameCode() {
        return defaultCountry.nameCode;
    }

    public void setCountryForNameCode(String nameCode) {
        // The code is upper-cased first, so "gb" selects "GB"; null or a region libphonenumber
        // does not support leaves the selection unchanged.
        if (nameCode != null && PhoneNumberUtil.getInstance().getSupportedRegions().contains(nameCode.toUpperCase(Locale.ENGLISH))) {
            setSelectedCountry(new CountryItem(nameCode.toUpperCase(Locale.ENGLISH)));
        }
    }

    public void setCountryForPhoneCode(int phoneCode) {
        // For a code shared by several regions this yields the main one, e.g. 1 gives "US"; an
        // unknown code gives "ZZ" and a non-geographic one such as 800 gives "001", and both are
        // skipped below.
        String region = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phoneCode);
        if (!PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region) && !"ZZ".equals(region)) {
            setSelectedCountry(new CountryItem(region));
        }
    }

    // The country is only ever picked, never guessed from the number's area code.
    public void setDetectCountryWithAreaCode(boolean detect) {
    }

    public void registerCarrierNumberEditText(EditText editText) {
        // Only the reference is kept; the field's text is read afresh by each parsedNumber call.
        carrierNumberEditText = editText;
    }

    /** Whether the registered number field holds a valid number of the selected country. */
    public boolean isValidFullNumber() {
        // Null means no field is registered or the text could not be parsed, and either case
        // counts as invalid.
        Phonenumber.PhoneNumber number = parsedNumber();
        return number != null && PhoneNumberUtil.getInstance().isValidNumber(number);
    }

    /** The number's national digits, without a trunk prefix such as the UK's 0; "" if it is none. */
    public String getNationalNumber() {
        Phonenumber.PhoneNumber number = parsedNumber();
        // With region GB and text "07911 123456", the trunk 0 is dropped and the result is
        // "7911123456".
        return number == null ? "" : PhoneNumberUtil.getInstance().getNationalSignificantNumber(number);
    }

    private Phonenumber.PhoneNumber parsedNumber() {
        if (carrierNumberEditText == null) {
            return null;
        }
        try {
            // The selected region is only the fallback: text starting with "+" and another calling
            // code is parsed under that code instead.
            return PhoneNumberUtil.getInstance().parse(carrierNumberEditText.getText().toString(), selectedCountry.nameCode);
        } catch (NumberParseException e) {
            return null;
        }
    }

    public void setCcpClickable(boolean clickable) {
        ccpClickable = clickable;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        countryChangeListener = listener;
    }
}
