/*
 * Tests the location form, which fills country, state and city from the device's position and
 * saves them to the profile. deviceInLisbon grants the location permissions, enables the GPS
 * provider and sets its last known position. LisbonGeocoder replaces Geocoder.getFromLocation so
 * that any position resolves to one fixed address. open launches the form with the flag extra that
 * the Home tab's prompt sets. setUp resets the store and signs in user 101, and a test may sign in
 * another user before opening the form.
 */
package com.torviro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.torviro.AppTestRunner;
import com.torviro.SignedIn;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.util.PrefsStore;
import com.torviro.ui.workprofile.UpdateLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(AppTestRunner.class)
public class LocationTest {
    /**
     * The Robolectric application, used for the shadows, the signed-in user and the prefs.
     */
    private Application app;

    @Before
    public void setUp() {
        Backend.shared().store.reset();
        app = RuntimeEnvironment.getApplication();
        // User 101 is the default; a test that signs in again replaces it.
        SignedIn.as(app, 101);
    }

    @After
    public void tearDown() {
        Screens.closeAppSocket();
    }

    /** The device is in Lisbon, with its location on and the app allowed to read it. */
    private void deviceInLisbon() {
        // Both permissions are granted so that either check the form makes passes.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(38.72);
        position.setLongitude(-9.14);
        // The position is set as the GPS provider's last known fix.
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, position);
    }

    /** Opens the screen as the Home tab's location prompt does (extra flag). */
    private UpdateLocationActivity open() {
        Intent intent = new Intent(app, UpdateLocationActivity.class).putExtra("flag", true);
        return Robolectric.buildActivity(UpdateLocationActivity.class, intent).setup().get();
    }

    private static String text(UpdateLocationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The device's geocoder, which knows Lisbon. */
    @Implements(Geocoder.class)
    public static class LisbonGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setCountryName("Portugal");
            address.setAdminArea("Lisboa");
            address.setLocality("Lisbon");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = LisbonGeocoder.class)
    public void fillsTheAddressFromTheDevicesPositionAndSavesIt() throws InterruptedException {
        // Position first, then user 102, whose profile already has a state and city.
        deviceInLisbon();
        SignedIn.as(app, 102);
        UpdateLocationActivity activity = open();
        // The form opens with the profile's England / London as state / city.
        assertEquals("England", text(activity, R.id.et_state));
        assertEquals("London", text(activity, R.id.et_city));
        // The button reads the position and geocodes it; the fields update later, so the test
        // waits on the country.
        activity.findViewById(R.id.btn_location).performClick();
        Screens.await(() -> text(activity, R.id.et_country).equals("Portugal"));
        assertEquals("Portugal", text(activity, R.id.et_country));
        assertEquals("Lisboa", text(activity, R.id.et_state));
        assertEquals("Lisbon", text(activity, R.id.et_city));
        // The cached profile in prefs already holds the new region before Save is pressed.
        assertEquals("Lisboa", PrefsStore.getProfile(activity).region);

        activity.findViewById(R.id.tv_save).performClick();
        // Saving finishes the screen, so the test waits for isFinishing.
        Screens.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        JsonObject saved = Backend.shared().store.user(102).profile;
        assertEquals("Lisboa", saved.get("region").getAsString());
        // The latitude is stored as text: 38.72 from the position set above.
        assertEquals("38.72", saved.get("latitude").getAsString());
        assertEquals("Lisboa", PrefsStore.getProfile(activity).region);
        assertEquals("Lisbon", PrefsStore.getProfile(activity).city);
    }

    @Test
    public void withoutAPositionNothingIsSaved() throws InterruptedException {
        // No deviceInLisbon here, so there is neither a permission nor a position, under user 101,
        // whose profile has no location.
        UpdateLocationActivity activity = open();
        activity.findViewById(R.id.tv_save).performClick();
        // The condition never holds, so any background save has the whole wait to complete before
        // the checks.
        Screens.await(() -> false);
        assertTrue(!activity.isFinishing());
        // User 101's stored profile gains no latitude.
        assertTrue(!Backend.shared().store.user(101).profile.has("latitude"));
    }
}
