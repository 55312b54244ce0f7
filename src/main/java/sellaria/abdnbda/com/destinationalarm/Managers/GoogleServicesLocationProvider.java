/*
 * Adapts Google Play services location APIs to ILocationProvider, for fused location updates and
 * geofencing. Each call first checks whether the shared GoogleApiClient is connected. When it is
 * not, the call does nothing and getLocation returns null, so callers get no error. The background
 * listener methods are empty. Proximity alerts are one circular geofence under a fixed id, built
 * with the helper request builders at the end of the class.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;
import sellaria.abdnbda.com.destinationalarm.Receivers.GeoFenceReceiver;

public class GoogleServicesLocationProvider implements ILocationProvider {

    /**
     * This class never connects or disconnects the client; it only reads its connection state.
     */
    GoogleApiClient googleApiClient;


    public GoogleServicesLocationProvider(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    @Override
    public Location getLocation() {
        // Null can come from a disconnected client or from the fused API having no last known
        // location.
        return !googleApiClient.isConnected()?null: LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
    }

    @Override
    public void registerLocationListener(FusedLocationListener locationListener) {
        // Updates follow the settings from getLocationRequest. When disconnected, the listener is
        // not registered and gets no updates.
        if (googleApiClient.isConnected())
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, getLocationRequest(), locationListener);
    }

    @Override
    public void unRegisterLocationListener(FusedLocationListener locationListener) {
        if (googleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener);
    }

    /**
     * Empty, so background tracking sent to this provider registers nothing.
     */
    @Override
    public void registerBackgroundListener(int requestCode, Intent intent, int delay) {
        // not supported by this provider
    }

    @Override
    public void unRegisterBackgroundListener(int requestCode, Intent intent) {
        // not supported by this provider
    }

    @Override
    public void registerProximityListener(MyLocation destination, int radius, PendingIntent pendingIntent) {
        if (googleApiClient.isConnected()) {
            // The request id matches the PendingIntent request code used by the alert initiator;
            // adding a geofence with an existing id replaces the old one. DWELL fires after 10000
            // ms inside the region.
            Geofence geofence = new Geofence.Builder()
                    .setRequestId(String.valueOf(GeoFenceReceiver.GeoFenceRequestId))
                    .setCircularRegion(destination.latitude, destination.longitude, radius)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setLoiteringDelay(10000)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_DWELL)
                    .build();
            // The request starts with INITIAL_TRIGGER_ENTER, so the PendingIntent fires at once if
            // the device is already inside the circle.
            LocationServices.GeofencingApi.addGeofences(googleApiClient, getGeofencingRequest(geofence), pendingIntent);
        }
    }

    @Override
    public void unregisterProximityListener(PendingIntent pendingIntent) {
        // Removes every geofence added with a matching PendingIntent.
        if (googleApiClient.isConnected())
            LocationServices.GeofencingApi.removeGeofences(googleApiClient, pendingIntent);
    }

    @NonNull
    private LocationRequest getLocationRequest() {
        // Asks for updates about every 10000 ms. It accepts them as often as every 5000 ms when
        // another app's requests produce them, using high accuracy.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * Each request carries the single geofence passed in.
     */
    private GeofencingRequest getGeofencingRequest(Geofence geofence) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofence(geofence);
        return builder.build();
    }


}
