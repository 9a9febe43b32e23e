// Stand-in for Google's Places SDK (address autocomplete against Google's Places service), which
// no registry serves: the types adapter.PlacesAutocompleteAdapter names, with the members it calls.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;

/** What is typed, with the country, bias, session and type filter that narrow the predictions. */
public class FindAutocompletePredictionsRequest {
    /**
     * The fields are only stored: this stub has no getters, so nothing reads what a request holds,
     * unlike the SDK's getQuery and the like.
     */
    private final String query;
    private final String country;
    private final RectangularBounds locationBias;
    private final AutocompleteSessionToken sessionToken;
    private final TypeFilter typeFilter;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        country = builder.country;
        locationBias = builder.locationBias;
        sessionToken = builder.sessionToken;
        typeFilter = builder.typeFilter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String query;
        private String country;
        private RectangularBounds locationBias;
        private AutocompleteSessionToken sessionToken;
        private TypeFilter typeFilter;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setLocationBias(RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
