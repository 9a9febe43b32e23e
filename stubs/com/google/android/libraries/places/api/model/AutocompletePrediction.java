// Stand-in for Google's Places SDK (address autocomplete against Google's Places service), which
// no registry serves: the types adapter.PlacesAutocompleteAdapter names, with the members it calls.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/** One suggested place, as the Places service answers it. */
public abstract class AutocompletePrediction {

    public abstract SpannableString getPrimaryText(CharacterStyle style);

    public abstract SpannableString getSecondaryText(CharacterStyle style);

    public abstract SpannableString getFullText(CharacterStyle style);
}
