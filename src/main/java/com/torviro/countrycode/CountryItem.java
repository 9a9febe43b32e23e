/*
 * Describes one selectable region, building its English display name and calling code from an ISO
 * region code alone. getAllCountries creates one entry per region that libphonenumber supports and
 * sorts the list by name for the picker. The mutable selected flag lets the picker list mark the
 * current choice.
 */
package com.torviro.countrycode;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.torviro.android.apps.employer.hire.freelancer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A country of the picker: its ISO code, name and calling code.
 */
public class CountryItem {
    public final String nameCode;
    public final String name;
    public final int phoneCode;
    public boolean selected;

    CountryItem(String nameCode) {
        this.nameCode = nameCode;
        // An empty language with the region code yields the country's English name, e.g. "DE"
        // gives "Germany".
        this.name = new Locale("", nameCode).getDisplayCountry(Locale.ENGLISH);
        // libphonenumber returns 0 for a region it does not know.
        this.phoneCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(nameCode);
    }

    /** Every country that has a calling code, by name. */
    public static List<CountryItem> getAllCountries(Context context, CountryCodePicker picker) {
        List<CountryItem> countries = new ArrayList<>();
        for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            countries.add(new CountryItem(region));
        }
        // The sort uses String.compareTo, so the order is by UTF-16 code, which is case-sensitive.
        Collections.sort(countries, (a, b) -> a.name.compareTo(b.name));
        return countries;
    }

    /** Matches a name, ISO code or calling code that starts with the query. */
    boolean matchesQuery(String query) {
        // The name matches anywhere, but the ISO and calling codes match only as a prefix: "man"
        // finds Germany by name, and "49" finds it through +49.
        String q = query.toLowerCase(Locale.ENGLISH);
        return name.toLowerCase(Locale.ENGLISH).contains(q) || nameCode.toLowerCase(Locale.ENGLISH).startsWith(q)
                || String.valueOf(phoneCode).startsWith(q);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name + " (+" + phoneCode + ")";
    }

    public int getFlagResId() {
        // Every country returns the same drawable.
        return R.drawable.ic_flag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
