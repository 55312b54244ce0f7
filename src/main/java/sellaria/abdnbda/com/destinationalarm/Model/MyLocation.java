/*
 * Public, mutable fields hold coordinates as given; nothing checks their ranges, and
 * GlobalDistanceCalculator reads them directly.
 */
package sellaria.abdnbda.com.destinationalarm.Model;

/**
 * Plain latitude and longitude pair, stored as JSON by Gson.
 */
public class MyLocation {
    public double latitude;
    public double longitude;

    public MyLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
