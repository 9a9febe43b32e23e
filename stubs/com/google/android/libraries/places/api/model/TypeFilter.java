// Stand-in for Google's Places SDK (address autocomplete against Google's Places service), which
// no registry serves: the types adapter.PlacesAutocompleteAdapter names, with the members it calls.
package com.google.android.libraries.places.api.model;

/** The kind of place that predictions are limited to. */
public enum TypeFilter {
    ADDRESS
}
