/*
 * Sets up every test on the same footing and gives it helpers that always end by running the main
 * looper, so callbacks posted by a fix, click, launch or map request have run before the test
 * inspects anything. setUpHost runs before each test, resets the shared geocoder answers and
 * routes HTTP through 127.0.0.1. GeocoderHost replaces Geocoder for every subclass through the
 * Config annotation and answers from a static list.
 */
package sellaria.abdnbda.com.destinationalarm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;

import org.acra.ACRA;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.DataLayer.LocationInformationStorer;
import sellaria.abdnbda.com.destinationalarm.View.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host's part for the tests: location permission and fixes, geocoder results, and the
 * backend pointed at this machine (by default a port where nothing answers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.GeocoderHost.class)
public abstract class AppHost {
    /**
     * Start position of every test; AlarmTest measures its distances east from this longitude.
     */
    protected static final double LATITUDE = 52.52;
    protected static final double LONGITUDE = 13.405;

    protected Application app;
    protected LocationManager locationManager;

    @Before
    public void setUpHost() {
        app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The list is static and shared by all tests, so it is cleared to keep one test's
        // addresses out of the next.
        GeocoderHost.addresses.clear();
        // Background tasks run at once; their results arrive when the main looper runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        pointBackendAt(9);
    }

    protected static void pointBackendAt(int port) {
        // These are JVM-wide properties, so every later HTTP connection in the run goes through a
        // proxy at this port; the crash-report address uses the same port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        ACRA.getConfig().setFormUri("http://127.0.0.1:" + port + "/rest_api/report_crash/");
    }

    protected Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix carries the current time, as a live reading would.
        location.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners registered for its provider; idle then
        // runs whatever they post.
        shadowOf(locationManager).simulateLocation(location);
        idle();
        return location;
    }

    protected void setLocationEnabled(boolean enabled) {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, enabled);
    }

    protected static ActivityController<MainActivity> launchMain() {
        // setup() takes the activity through create, start and resume; idle then runs work the
        // activity posted meanwhile.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    protected static GoogleMap map(MainActivity activity) {
        // A one-element array lets the callback hand back the map, since a captured local must be
        // effectively final; map[0] stays null if the callback never runs.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.google_map))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        // If the ready callback is posted, idling here runs it before map[0] is read.
        idle();
        return map[0];
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String snackbarText(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        // Null when no snackbar is on screen.
        return text == null ? null : text.getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected IPersistentStorageProxy storage() {
        // A fresh storer over the application context each call, reading the values the app itself
        // persisted.
        return new LocationInformationStorer(app, new Gson());
    }

    /**
     * Each call appends one address; every later lookup returns all addresses added so far, in
     * order.
     */
    protected static void geocoderFinds(String featureName, String subLocality, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setFeatureName(featureName);
        address.setSubLocality(subLocality);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        GeocoderHost.addresses.add(address);
    }

    /** The geocoder service: every lookup answers with the addresses a test gave. */
    @Implements(Geocoder.class)
    public static class GeocoderHost {
        static final List<Address> addresses = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reports the geocoder as available so code that checks first goes on to query it.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Coordinates and maxResults are ignored; a copy is returned so callers cannot change
            // the shared list.
            return new ArrayList<>(addresses);
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return new ArrayList<>(addresses);
        }
    }
}
