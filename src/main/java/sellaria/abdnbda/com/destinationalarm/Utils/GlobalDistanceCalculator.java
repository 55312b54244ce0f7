/*
 * Wraps Location.distanceBetween, which writes into a float array; a one-element array asks only
 * for the distance, so no bearings are computed.
 */
package sellaria.abdnbda.com.destinationalarm.Utils;

import android.location.Location;

import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;

/**
 * Distance between two points over the earth's surface.
 */
public class GlobalDistanceCalculator {

    public static double getDistanceInMeters(MyLocation source, MyLocation destination) {
        float[] results = new float[1];
        // A null source or destination throws a NullPointerException on the field read.
        Location.distanceBetween(source.latitude, source.longitude, destination.latitude, destination.longitude, results);
        return results[0];
    }
}
