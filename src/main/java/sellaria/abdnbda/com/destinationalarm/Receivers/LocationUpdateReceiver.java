/*
 * Drives repeated background location checks toward a stored destination. Each broadcast first
 * fills the fields from the application component, then reads a stored flag. If the destination
 * was already reached, tracking is stopped through the alert initiator. Otherwise the location
 * carried by the intent, the stored destination and the current speed give the delay until the
 * next update. A non-zero delay registers this receiver again with that delay, while zero clears
 * the stored destination and starts the alarm.
 */
package sellaria.abdnbda.com.destinationalarm.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import sellaria.abdnbda.com.destinationalarm.ApplicationContext.DestinationAlarmApplication;
import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.COMPONENT_CONSTANTS;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.STORE_KEYS;
import sellaria.abdnbda.com.destinationalarm.Managers.IAlertManager;
import sellaria.abdnbda.com.destinationalarm.Managers.IDestinationAlertInitiator;
import sellaria.abdnbda.com.destinationalarm.Managers.ILocationProvider;
import sellaria.abdnbda.com.destinationalarm.Managers.INextUpdateIntervalCalculator;
import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy;
import sellaria.abdnbda.com.destinationalarm.Utils.MyLocationToLocationConverter;

import javax.inject.Inject;
import javax.inject.Named;

public class LocationUpdateReceiver extends BroadcastReceiver {
    public static final int LocationRequestId = 79378;
    private static final String LocationUpdateAction = "sellaria.abdnbda.com.destinationalarm.LOCATION_UPDATE_RECEIVER";
    public static Intent getIntent()
    {
        return new Intent(LocationUpdateAction);
    }
    private static final String TAG = Constants.AppName + "LUR";

    @Override
    public void onReceive(Context context, Intent intent) {
        ((DestinationAlarmApplication) context.getApplicationContext()).getDestinationAlarmComponent().inject(this);

        // The flag is kept as a string. Boolean.parseBoolean turns null, or any text other than
        // "true" (in any case), into false, so only a stored "true" stops tracking.
        boolean destinationReached = Boolean.parseBoolean(persistentStorageProxy.retrieve(STORE_KEYS.DestinationReached, false));
        if(destinationReached) {
            unregisterPreviousUpdateReceiver();
        }else{
            // The location is read from the extra that LocationManager uses for location-changed
            // broadcasts. If it is null, this pass does nothing: the old request is not removed
            // and no new one is added.
            Location currentLocation = (Location) intent.getExtras().get(LocationManager.KEY_LOCATION_CHANGED);
            if(currentLocation != null) {
                // The previous request is removed before the next one is registered below; the
                // stored alarm state stays.
                locationProvider.unRegisterBackgroundListener(LocationRequestId, getIntent());
                MyLocation destination = persistentStorageProxy.retrieveObject(STORE_KEYS.DestinationLocation, MyLocation.class);
                MyLocation currentMyLocation = MyLocationToLocationConverter.convertBack(currentLocation);
                float speed = getSpeed(currentLocation);
                // Zero is taken to mean the destination is reached. Any other value is the delay
                // in milliseconds, so 30000, for example, registers again for an update about 30
                // seconds later.
                int nextUpdateInterval = nextUpdateIntervalCalculator.calculate(currentMyLocation, destination, speed);
                if (nextUpdateInterval != 0) {
                    registerBackgroundListener(nextUpdateInterval);
                    loggerProxy.Log(TAG, "Location update in " + nextUpdateInterval);
                } else {
                    loggerProxy.Log(TAG, "Location update in " + nextUpdateInterval);
                    // The destination is cleared before the alarm starts, so a later broadcast
                    // finds no stored destination.
                    persistentStorageProxy.storeObject(STORE_KEYS.DestinationLocation, null);
                    alertManager.startAlarm();
                }
            }
        }
    }

    /**
     * Starts from the app's default average speed and replaces it with the location's reported
     * speed. Location.getSpeed returns 0 rather than throwing when no speed is known, so the
     * default survives only if the call throws, and a zero speed can reach the calculator.
     */
    private float getSpeed(Location currentLocation) {
        float speed = Constants.defaultAverageSpeed;
        try {
            speed = currentLocation.getSpeed();
        } catch (Exception ex) {

        }
        return speed;
    }

    // Interval is in milliseconds, as the provider expects.
    private void registerBackgroundListener(int nextUpdateInterval){
        // getIntent() builds an intent with the same action and request id that onReceive uses to
        // remove the previous request.
        locationProvider.registerBackgroundListener(LocationRequestId, getIntent(), nextUpdateInterval);
    }
    private void unregisterPreviousUpdateReceiver(){
        // Stopping is delegated to the alert initiator instead of removing the location request
        // here directly.
        destinationAlertInitiator.stopTracking();
    }

    @Inject
    INextUpdateIntervalCalculator nextUpdateIntervalCalculator;
    @Inject
    LoggerProxy loggerProxy;
    @Inject
    IPersistentStorageProxy persistentStorageProxy;
    @Inject
    IAlertManager alertManager;
    @Inject @Named(COMPONENT_CONSTANTS.GpsLocationProvider)
    ILocationProvider locationProvider;
    @Inject
    IDestinationAlertInitiator destinationAlertInitiator;
}
