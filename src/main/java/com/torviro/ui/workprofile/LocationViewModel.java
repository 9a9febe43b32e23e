/*
 * Fills a location form's country, state and city fields from the device position and sends them,
 * with the coordinates, as the "setCoordinates" API request. A tap on the location button or any
 * address field connects a GoogleApiClient; once it is connected, a location-settings check runs,
 * then the permission step (the disclosure dialog, the Dexter request or both), then a
 * last-known-location read whose coordinates go to GeocodeHelper. AddressHandler receives the
 * geocoded address and writes it into the fields and the stored Profile. The latitude and
 * longitude fields are shared by this flow and the save path, so saving is refused while either is
 * still zero. logEvent and logError, the ApiLogger callbacks passed to ApiRequest, restore the
 * toolbar after the request.
 */
package com.torviro.ui.workprofile;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.binding.LocationFormBinding;
import com.torviro.model.Profile;
import com.torviro.ui.BaseActivity;
import com.torviro.util.GeocodeHelper;
import com.torviro.util.PrefsStore;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/***
 * ViewModel for the location form
 * Reads the device location, fills in the address fields
 * and saves the coordinates through the Api and Shared Preferences.
 * */

class LocationViewModel extends AndroidViewModel implements View.OnClickListener,
        ApiLogger, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * Both start at 0.0 and change only when a non-null last location is read, which is what
     * hasValidCoordinates tests.
     */
    private double latitude, longitude;
    private Location lastLocation;
    /**
     * Built in requestLocationUpdates and reused when asking for updates after a null last
     * location; it is null before that method runs.
     */
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    private LocationFormBinding binding;
    private BaseActivity activity;
    /**
     * False unless setFinishAffinity is called; it decides whether the back button ends every
     * activity in the task affinity or only this one.
     */
    private boolean finishAffinity;
    /**
     * Read in bindViews and may be null, in which case the fields start empty and no address is
     * ever written back to preferences.
     */
    private Profile profile;

    /**
     * bindViews runs here, so listeners and the location client exist as soon as the object does;
     * the client is built but not yet connected.
     */
    LocationViewModel(Application application, LocationFormBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        bindViews();
    }

    /**
     * With both permissions already granted it goes straight to the Dexter request, which then
     * reads the location; otherwise the disclosure dialog is shown and the request only follows
     * its OK button.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();
        } else {
            showLocationDisclosure();
        }
    }

    private void requestLocationPermissions() {
        try {
            Dexter.withActivity(activity).withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) !=
                                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // getLastLocation may return null when no fix is available; the else
                        // branch then asks for updates instead of geocoding.
                        lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();

                            // The handler is created on the current thread's looper, so the
                            // address message is handled on that thread.
                            GeocodeHelper.getAddressFromLocation(lastLocation.getLatitude(),
                                    lastLocation.getLongitude(), activity, new LocationViewModel.AddressHandler());
                        } else {
                            // connect() is asynchronous, so isConnected is normally still false
                            // right after it; a fresh connection continues through onConnected,
                            // and updates are requested here only when the client was already
                            // connected.
                            if (!googleApiClient.isConnected()) {
                                googleApiClient.connect();
                            }
                            if (googleApiClient.isConnected()) {
                                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, LocationViewModel.this);
                            }
                        }
                    }
                    // Checked outside the grant branch, so the toast appears whenever any
                    // permission is permanently denied.
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        activity.showToast("Please give permission");
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest>
                                                                       permissions, PermissionToken token) {
                    // Proceeds with the system request without showing a rationale of its own.
                    token.continuePermissionRequest();
                }
            }).onSameThread().check();
        } catch (Exception e) {
            // Any failure while building or starting the request is only printed.
            e.printStackTrace();
        }
    }

    /**
     * When disconnected, connect() later triggers onConnected, which runs the settings check and
     * then checkLocationPermission, so one tap starts the flow either way.
     */
    private void toggleLocation() {
        if (googleApiClient.isConnected()) {
            checkLocationPermission();
        } else {
            googleApiClient.connect();
        }
    }

    private void bindViews() {

        binding.toolbarSave.backButton.setOnClickListener(this);
        binding.locationButton.setOnClickListener(this);
        binding.countryInput.setOnClickListener(this);
        binding.stateInput.setOnClickListener(this);
        binding.cityInput.setOnClickListener(this);

        binding.toolbarSave.saveButton.setOnClickListener(this);
        // Shown here; submitLocation hides it while the request is in flight and logEvent or
        // logError show it again.
        binding.toolbarSave.saveButton.setVisibility(View.VISIBLE);

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        googleApiClient = builder.build();

        // Pre-fills the fields from the saved profile so the form opens with the last stored
        // address.
        profile = PrefsStore.getProfile(activity);
        if (profile != null) {
            // The region is the state field (getRegionText) and the city the city field
            // (getCityText), as the request and the profile's copy read them.
            binding.countryInput.setText(TextUtils.isEmpty(profile.country) ? "" : profile.country);
            binding.stateInput.setText(TextUtils.isEmpty(profile.region) ? "" : profile.region);
            binding.cityInput.setText(TextUtils.isEmpty(profile.city) ? "" : profile.city);
            if (profile.countryID != null) {
                int countryID = profile.countryID;
            }

            if (profile.stateID != null) {
                int stateID = profile.stateID;
            }
            if (profile.cityID != null) {
                int cityID = profile.cityID;
            }
        }
    }

    /**
     * Only the two status codes below are handled; any other result leaves the form unchanged.
     */
    private void handleSettingsResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        switch (status.getStatusCode()) {
            // resolution required
            case 6:
                try {
                    // The system dialog to change settings reports back to the activity under
                    // request code 1000, not to this class.
                    status.startResolutionForResult(activity, 1000);
                } catch (IntentSender.SendIntentException ignored) {
                }
                break;
            // success
            case 0:
                checkLocationPermission();
                break;
        }
    }

    private void onDisclosureAccepted(Dialog dialog, View v) {
        dialog.dismiss();
        requestLocationPermissions();
    }

    /**
     * Intervals are in milliseconds: updates are wanted about every 10 seconds but accepted as
     * often as every second.
     */
    private void requestLocationUpdates() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(100);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        // The settings check is asynchronous; handleSettingsResult runs when its result arrives.
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(result -> handleSettingsResult(result));

    }

    private void showLocationDisclosure() {
        Dialog mDialog = new Dialog(activity, com.torviro.android.apps.employer.hire.freelancer.R.style.Theme_AppCompat_Dialog);
        mDialog.setTitle(null);
        mDialog.setContentView(com.torviro.android.apps.employer.hire.freelancer.R.layout.dialog_location_disclosure);
        // Not cancelable, so only the OK or Cancel buttons close it; Cancel just dismisses without
        // requesting permissions.
        mDialog.setCancelable(false);
        TextView tv_ok = mDialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_ok);
        TextView tv_cancel = mDialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_cancel);

        tv_ok.setOnClickListener(v -> onDisclosureAccepted(mDialog, v));
        tv_cancel.setOnClickListener(v -> mDialog.dismiss());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Throws NullPointerException at once if the dialog has no window, before the window is
        // used below.
        Objects.requireNonNull(mDialog.getWindow());
        // lp copies the window's current attributes and changes only gravity, so setAttributes
        // centres the dialog without altering its other settings.
        lp.copyFrom(mDialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER;
        mDialog.show();
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setAttributes(lp);
    }

    private boolean hasValidCoordinates() {
        // A zero in either coordinate counts as no location, e.g. latitude 0.0 with longitude 12.5
        // blocks the save and shows this message.
        if (latitude == 0 || longitude == 0) {
            activity.showMessage("Please allow your location.");
            return false;
        }
        return true;
    }

    @Override
    public void logEvent(String classTag, String apiTag, String message, String data) {
        // Only the setCoordinates tag is acted on, compared ignoring case; any other tag is
        // ignored.
        if (apiTag.equalsIgnoreCase("setCoordinates")) {
            binding.toolbarSave.progressBar.setVisibility(View.GONE);
            binding.toolbarSave.saveButton.setVisibility(View.VISIBLE);
            // Copies the submitted field text into the profile so the stored copy matches what was
            // sent.
            if (profile != null) {
                profile.country = getCountryText();
                profile.region = getRegionText();
                profile.city = getCityText();
                PrefsStore.saveProfile(activity, profile);
            }
            activity.showToast(message);
            activity.finish();
            activity.setKeepScreenOn(false);

        }
    }

    public String getRegionText() {
        // Trimmed, so " Texas " becomes "Texas" both in the request and in the saved profile.
        return binding.stateInput.getText().toString().trim();
    }

    public String getCountryText() {
        return binding.countryInput.getText().toString().trim();
    }

    public String getCityText() {
        return binding.cityInput.getText().toString().trim();
    }

    void disconnectClient() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    public void setFinishAffinity(boolean finishAffinity) {
        // Read only by the back-button case in onClick.
        this.finishAffinity = finishAffinity;
    }

    void submitLocation() {
        // Without a network it returns at once, leaving the toolbar and screen-on flag untouched
        // and showing no message here.
        if (!activity.isNetworkAvailable()) {
            return;
        }
        // Keeps the screen on and swaps the save button for the progress bar until logEvent or
        // logError reverses both.
        activity.setKeepScreenOn(true);
        binding.toolbarSave.progressBar.setVisibility(View.VISIBLE);
        binding.toolbarSave.saveButton.setVisibility(View.INVISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // Numbers become strings by concatenation, e.g. 12.5 becomes "12.5"; onClick only reaches
        // this after hasValidCoordinates passes.
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");
        params.put("country", getCountryText() + "");
        params.put("region", getRegionText() + "");
        params.put("city", getCityText() + "");
        // Passes this object as the ApiLogger together with the tag "setCoordinates", the tag that
        // logEvent checks for.
        new ApiRequest().execute(this, activity, "setCoordinates", true,
                params);
    }

    @Override
    public void onClick(View v) {
        // The location button and all three address fields start the same location flow rather
        // than free editing.
        switch (v.getId()) {
            case com.torviro.android.apps.employer.hire.freelancer.R.id.img_back:
                if (finishAffinity) {
                    activity.finishAffinity();
                } else {
                    activity.finish();
                }
                break;
            case com.torviro.android.apps.employer.hire.freelancer.R.id.btn_location:
            case com.torviro.android.apps.employer.hire.freelancer.R.id.et_state:
            case com.torviro.android.apps.employer.hire.freelancer.R.id.et_country:
            case com.torviro.android.apps.employer.hire.freelancer.R.id.et_city:
                toggleLocation();
                break;
            case com.torviro.android.apps.employer.hire.freelancer.R.id.tv_save:
                if (hasValidCoordinates()) {
                    submitLocation();
                }
                break;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Each new connection runs the settings check, which leads on to the permission flow when
        // settings are satisfied.
        requestLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        activity.showToast("Connection Suspended!");
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        activity.showToast("Connection Failed!");
        // When Play services offers a resolution, its dialog reports to the activity under request
        // code 90000; otherwise only the error code is logged.
        if (connectionResult.hasResolution()) {
            try {
                // Start a dialog to allow user to intervene and resolve the issue
                connectionResult.startResolutionForResult(activity, 90000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Current Location", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * Receives geocoding results; only messages with what equal to 1 are handled, and the Address
     * is read from the bundle key "address".
     */
    private class AddressHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 1:
                        Bundle bundle = message.getData();
                        Address address = bundle.getParcelable("address");
                        // A null address leaves both the fields and the stored profile unchanged.
                        if (address != null) {
                            // Parts the geocoder left null become empty strings instead of the
                            // text "null".
                            binding.countryInput.setText(address.getCountryName() != null ? address.getCountryName() : "");
                            binding.stateInput.setText(address.getAdminArea() != null ? address.getAdminArea() : "");
                            binding.cityInput.setText(address.getLocality() != null ? address.getLocality() : "");
                            // The stored profile is updated right away, before any save to the
                            // server.
                            if (profile != null) {
                                profile.country = getCountryText();
                                profile.region = getRegionText();
                                profile.city = getCityText();
                                PrefsStore.saveProfile(activity, profile);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                // Any failure while reading the message or updating views is only printed.
                e.printStackTrace();
            }
        }
    }


    @Override
    public void logError(Throwable throwable, String classTag, String apiTag) {
        // The keep-screen-on flag is reset and the save button restored for another try.
        activity.setKeepScreenOn(false);
        // Restores the toolbar so the user can press save again after a failed request.
        binding.toolbarSave.progressBar.setVisibility(View.GONE);
        binding.toolbarSave.saveButton.setVisibility(View.VISIBLE);
    }
}
