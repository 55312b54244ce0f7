package sellaria.abdnbda.com.destinationalarm.Managers;

import android.location.Location;

/**
 * Encapsulates the functionality for starting or canceling
 * the destination reached alerts.
 */
public interface IDestinationAlertInitiator {

    /**
     * Each start call replaces any earlier registration of the same kind.
     */
    void startTracking(Location source, Location destination, int radiusOfInterest);

    void stopTracking();

    /**
     * radiusOfntereset is passed to proximity registration, which takes meters.
     */
    void setupProximityAlert(Location location, int radiusOfntereset);

    void stopProximityAlert();
}
