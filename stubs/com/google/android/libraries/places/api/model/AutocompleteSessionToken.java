// Stand-in for Google's Places SDK (address autocomplete against Google's Places service), which
// no registry serves: the types adapter.PlacesAutocompleteAdapter names, with the members it calls.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the queries of one typing session. */
public class AutocompleteSessionToken {
    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
