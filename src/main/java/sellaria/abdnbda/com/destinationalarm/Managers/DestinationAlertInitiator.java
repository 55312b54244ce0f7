/*
 * Starts and stops the two ways of alerting on arrival: interval-driven background location
 * updates that go to LocationUpdateReceiver, and a geofence whose events go to GeoFenceReceiver.
 * Each start method first calls its matching stop method, so an earlier registration and its saved
 * state are removed before new ones are written. Both modes keep the active destination, radius
 * and start time in persistent storage under STORE_KEYS through fillPersistentData, and
 * clearPersistentData resets those keys. The GPS provider is used only for background updates and
 * the Google services provider only for geofences.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.STORE_KEYS;
import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;
import sellaria.abdnbda.com.destinationalarm.Receivers.GeoFenceReceiver;
import sellaria.abdnbda.com.destinationalarm.Receivers.LocationUpdateReceiver;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy;
import sellaria.abdnbda.com.destinationalarm.Utils.MyLocationToLocationConverter;

public class DestinationAlertInitiator implements IDestinationAlertInitiator {
    /**
     * Log tag built from the app name plus a short suffix, so this class's entries can be
     * filtered.
     */
    private static final String TAG = Constants.AppName + "DAI";
    IPersistentStorageProxy persistentStorageProxy;
    ILocationProvider gpsLocationProvider;
    INextUpdateIntervalCalculator nextUpdateIntervalCalculator;
    Context context;
    LoggerProxy loggerProxy;
    IAlertManager alertManager;
    private ILocationProvider googleServicesLocationProvider;


    public DestinationAlertInitiator(IPersistentStorageProxy persistentStorageProxy, ILocationProvider gpsLocationProvider, ILocationProvider googleServicesLocationProvider, INextUpdateIntervalCalculator nextUpdateIntervalCalculator, Context context, IAlertManager alertManager, LoggerProxy loggerProxy) {
        this.persistentStorageProxy = persistentStorageProxy;
        this.gpsLocationProvider = gpsLocationProvider;
        this.googleServicesLocationProvider = googleServicesLocationProvider;
        this.nextUpdateIntervalCalculator = nextUpdateIntervalCalculator;
        this.context = context;
        this.alertManager = alertManager;
        this.loggerProxy = loggerProxy;
    }


    /**
     * Stops tracking first, which clears stored data, then refills it before asking for an
     * interval. If the calculator returns 0, the alarm starts right away and no background
     * listener is registered, although IsAlarmSetup stays "true". Otherwise updates are requested
     * at that interval, for example 30000 ms.
     */
    @Override
    public void startTracking(Location source, Location destination, int radiusOfInterest) {
        //remove all trackings
        stopTracking();

        // The calculator and storage work on MyLocation, so both points are converted once here.
        MyLocation mySource = MyLocationToLocationConverter.convertBack(source);
        MyLocation myDestination = MyLocationToLocationConverter.convertBack(destination);

        // The calculator reads the stored radius, so the state is stored first.
        fillPersistentData(radiusOfInterest, myDestination, false);
        // calculates the next update interval in milliseconds
        int updateInterval = nextUpdateIntervalCalculator.calculate(mySource, myDestination, source.getSpeed());
        if (updateInterval == 0) {
            // if interval is zero, we are there already.
            alertManager.startAlarm();
        } else {
            //starts the tracking process
            gpsLocationProvider.registerBackgroundListener(LocationUpdateReceiver.LocationRequestId, LocationUpdateReceiver.getIntent(), updateInterval);
            loggerProxy.Log(TAG, "Initiated with interval " + updateInterval + " roi " + radiusOfInterest);
        }
    }

    /**
     * Unregisters with the same request id and intent used in startTracking, so the registration
     * made there is the one removed.
     */
    @Override
    public void stopTracking() {
        gpsLocationProvider.unRegisterBackgroundListener(LocationUpdateReceiver.LocationRequestId, LocationUpdateReceiver.getIntent());
        clearPersistentData();
        loggerProxy.Log(TAG, "Stopped tracking");
    }

    @Override
    public void setupProximityAlert(Location destination, int radiusOfInterest) {
        // Removes any earlier geofence and its stored state before the new one is added.
        stopProximityAlert();
        persistentStorageProxy.store(Constants.STORE_KEYS.AlarmStartTime, System.currentTimeMillis());
        // The request code must match stopProximityAlert so the same PendingIntent is found on
        // removal.
        googleServicesLocationProvider.registerProximityListener(MyLocationToLocationConverter.convertBack(destination), radiusOfInterest, PendingIntent.getBroadcast(context, GeoFenceReceiver.GeoFenceRequestId, GeoFenceReceiver.getIntent(), 0));
        fillPersistentData(radiusOfInterest, MyLocationToLocationConverter.convertBack(destination), false);
        loggerProxy.Log(TAG, "Setup proximity");
    }

    @Override
    public void stopProximityAlert() {
        // Builds a PendingIntent with the same request code, intent and flags as
        // setupProximityAlert, so it matches the one the geofence was added with.
        googleServicesLocationProvider.unregisterProximityListener(PendingIntent.getBroadcast(context, GeoFenceReceiver.GeoFenceRequestId, GeoFenceReceiver.getIntent(), 0));
        clearPersistentData();
        loggerProxy.Log(TAG, "Stopped proximity");
    }

    /**
     * Scalars go through store and are saved as text, so radius 500 becomes "500" and true becomes
     * "true". The destination is stored as JSON through storeObject.
     */
    private void fillPersistentData(int radiusOfInterest, MyLocation destination, boolean destinationReached) {
        persistentStorageProxy.store(STORE_KEYS.IsAlarmSetup, true);
        persistentStorageProxy.store(STORE_KEYS.DestinationRadiusOfInterest, radiusOfInterest);
        persistentStorageProxy.storeObject(STORE_KEYS.DestinationLocation, destination);
        persistentStorageProxy.store(STORE_KEYS.DestinationReached, destinationReached);
        persistentStorageProxy.store(STORE_KEYS.AlarmStartTime, System.currentTimeMillis());
    }


    /**
     * IsAlarmSetup is written as "false" instead of being removed, so readers find an explicit
     * value. DestinationReached and DestinationAddress are left as they are.
     */
    private void clearPersistentData() {
        persistentStorageProxy.store(STORE_KEYS.IsAlarmSetup, false);
        persistentStorageProxy.remove(STORE_KEYS.DestinationRadiusOfInterest);
        persistentStorageProxy.remove(STORE_KEYS.DestinationLocation);
        persistentStorageProxy.remove(STORE_KEYS.AlarmStartTime);
    }
}
