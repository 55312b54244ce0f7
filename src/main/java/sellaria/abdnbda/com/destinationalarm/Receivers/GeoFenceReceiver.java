/*
 * Reacts to geofence broadcasts. On each receive it fills its fields from the application
 * component, starts connecting the Google API client, and reads the geofencing event from the
 * intent. Enter and dwell transitions start the alarm through the alert manager, and any other
 * transition is only logged. The proximity alert is stopped only in onConnected, once the client's
 * connection completes rather than inside onReceive. After that it removes its callbacks and
 * disconnects.
 */
package sellaria.abdnbda.com.destinationalarm.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import sellaria.abdnbda.com.destinationalarm.ApplicationContext.DestinationAlarmApplication;
import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants;
import sellaria.abdnbda.com.destinationalarm.Managers.IAlertManager;
import sellaria.abdnbda.com.destinationalarm.Managers.IDestinationAlertInitiator;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy;

import javax.inject.Inject;

public class GeoFenceReceiver extends BroadcastReceiver implements GoogleApiClient.ConnectionCallbacks
{
    public static final int GeoFenceRequestId = 67523;
    private static final String GeoFenceAction = "sellaria.abdnbda.com.destinationalarm.GEO_FENCE_RECEIVER";
    public static Intent getIntent()
    {
        return new Intent(GeoFenceAction);
    }
    private static final String TAG = Constants.AppName + "GFR";

    @Override
    public void onReceive(Context context, Intent intent) {

        ((DestinationAlarmApplication) context.getApplicationContext()).getDestinationAlarmComponent().inject(this);
        // Callbacks are registered before connect() so that this receiver is told when this
        // connection completes.
        googleApiClient.registerConnectionCallbacks(this);
        googleApiClient.connect();

        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // An error is logged but processing goes on, so the transition is still read from the same
        // event below.
        if (event.hasError()) {
            loggerProxy.Log(TAG, "Geofence error : " + event.getErrorCode());
        }

        int geofenceTransition = event.getGeofenceTransition();

        switch (geofenceTransition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
            // Dwell falls through into the enter block, so either transition starts the alarm.
            case Geofence.GEOFENCE_TRANSITION_DWELL: {
                loggerProxy.Log(TAG, "Geofence entered");
                alertManager.startAlarm();
                break;
            }default: {
                loggerProxy.Log(TAG, "Geofence invalid transition");
                break;
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The alert is stopped while the client is connected. Only then are the callbacks removed
        // and the client disconnected, so a later connection does not call back into this
        // receiver.
        destinationAlertInitiator.stopProximityAlert();
        googleApiClient.unregisterConnectionCallbacks(this);
        googleApiClient.disconnect();
    }
    @Inject
    LoggerProxy loggerProxy;
    @Inject
    IAlertManager alertManager;
    @Inject
    IPersistentStorageProxy persistentStorageProxy;
    @Inject
    IDestinationAlertInitiator destinationAlertInitiator;
    @Inject
    GoogleApiClient googleApiClient;
}
