/*
 * Common contract for location sources: the current position, updates to a foreground listener,
 * background updates sent to an Intent under a request code, and proximity alerts sent through a
 * PendingIntent. An implementation may leave some of these empty.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;

import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;

/**
 * Provides information about current android position and capability to attach listeners to
 * receive location changes dynamically.
 */
public interface ILocationProvider {

    Location getLocation();

    void registerLocationListener(FusedLocationListener locationListener);

    void unRegisterLocationListener(FusedLocationListener locationListener);

    /**
     * DestinationAlertInitiator passes the calculator's interval in milliseconds as delay.
     */
    void registerBackgroundListener(int requestCode, Intent intent, int delay);

    void unRegisterBackgroundListener(int requestCode, Intent intent);

    void registerProximityListener(MyLocation destination, int radius, PendingIntent pendingIntent);

    void unregisterProximityListener(PendingIntent pendingIntent);
}
