/*
 * Copies coordinates between map LatLng values and android Location objects in both directions,
 * and tolerates null input on either side.
 */
package sellaria.abdnbda.com.destinationalarm.Utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

//It copies the latitude and longitude data from a LatLng object to the location object specified.
public class LatLngToLocationConverter {

    public static void convert(LatLng latLngObject, Location locationObjectToConvertTo){
        // When either argument is null nothing is written, so the target keeps its old
        // coordinates; other Location fields are never touched.
        if (latLngObject != null && locationObjectToConvertTo != null) {
            locationObjectToConvertTo.setLatitude(latLngObject.latitude);
            locationObjectToConvertTo.setLongitude(latLngObject.longitude);
        }
    }

    public static LatLng convertBack(Location locationObjectToConvertFrom) {
        // A null Location gives null instead of an exception; only latitude and longitude carry
        // over, so altitude, accuracy and time are dropped.
        return locationObjectToConvertFrom == null ? null : new LatLng(locationObjectToConvertFrom.getLatitude(),
                                                                       locationObjectToConvertFrom.getLongitude());
    }
}
