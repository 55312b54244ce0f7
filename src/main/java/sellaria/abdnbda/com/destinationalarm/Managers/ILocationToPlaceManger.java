/*
 * Contract for turning a Location into place text in the background, with the result sent to the
 * one registered listener.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.location.Location;

public interface ILocationToPlaceManger {
    void getPlaceFromLocation(Location location);

    void registerLocationToPlaceListener(ILocationToPlaceManagerResultListener locationToPlaceListener);

    void unregisterLocationToPlaceListener(ILocationToPlaceManagerResultListener locationToPlaceListener);
}
