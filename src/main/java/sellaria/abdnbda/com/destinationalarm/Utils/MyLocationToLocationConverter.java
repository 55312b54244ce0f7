/*
 * Copies latitude and longitude between the app's MyLocation model and android Location objects.
 */
package sellaria.abdnbda.com.destinationalarm.Utils;

import android.location.Location;

import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;

public class MyLocationToLocationConverter {

    public static void convert(MyLocation myLocationObject, Location locationObjectToConvertTo){
        // There is no null check here, unlike the LatLng converter, so a null argument throws
        // NullPointerException.
        locationObjectToConvertTo.setLatitude(myLocationObject.latitude);
        locationObjectToConvertTo.setLongitude(myLocationObject.longitude);
    }

    public static MyLocation convertBack(Location locationObjectToConvertFrom){
        // The new MyLocation is built from the two coordinates alone.
        return new MyLocation(locationObjectToConvertFrom.getLatitude(),
                              locationObjectToConvertFrom.getLongitude());
    }
}
