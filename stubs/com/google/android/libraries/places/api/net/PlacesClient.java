// Stand-in for Google's Places SDK (address autocomplete against Google's Places service), which
// no registry serves: the types adapter.PlacesAutocompleteAdapter names, with the members it calls.
// The client talks to Google's Places service, which is not rebuilt; nothing in the app creates one.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);
}
