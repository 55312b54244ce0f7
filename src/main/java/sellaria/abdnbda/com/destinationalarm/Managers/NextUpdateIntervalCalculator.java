/*
 * Chooses how many milliseconds to wait before the next location update, based on the distance to
 * the destination and the average speed. Inside the stored radius of interest it returns 0.
 * Otherwise the estimated minutes to arrival select a fixed short interval, a fixed medium
 * interval, or half the estimated time.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.STORE_KEYS;
import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;
import sellaria.abdnbda.com.destinationalarm.Utils.GlobalDistanceCalculator;

public class NextUpdateIntervalCalculator implements INextUpdateIntervalCalculator {


    private IPersistentStorageProxy persistentStorageProxy;

    public NextUpdateIntervalCalculator(IPersistentStorageProxy persistentStorageProxy) {

        this.persistentStorageProxy = persistentStorageProxy;

    }

    @Override
    public int calculate(MyLocation currentLocation, MyLocation destinationLocation, float averageSpeed) {

        int distanceFromDestination = (int)GlobalDistanceCalculator.getDistanceInMeters(currentLocation,destinationLocation);
        String radiuseOfInterest = persistentStorageProxy.retrieve(STORE_KEYS.DestinationRadiusOfInterest,500);
        // A null stored radius becomes 0, so the zero-interval branch would then need a negative
        // distance; non-numeric text makes parseInt throw NumberFormatException.
        int roi = radiuseOfInterest == null ? 0:Integer.parseInt(radiuseOfInterest);

        int nextUpdateIntervalInMS;

        if(distanceFromDestination < roi) {
            nextUpdateIntervalInMS = 0;
        }
        else
        {
            // Slow, zero or negative speeds are raised to the default before dividing.
            if(averageSpeed < Constants.defaultAverageSpeed) {
                averageSpeed = Constants.defaultAverageSpeed;
            }

            // Multiplying by 60 turns a per-second speed into meters per minute, so the division
            // below yields minutes. For example, 12000 m at 5 gives 12000 / 300 = 40 minutes, then
            // 40 / 2 * 60 * 1000 = 1,200,000 ms.
            averageSpeed = averageSpeed * 60;

            // The int cast truncates, so 29.9 minutes counts as 29 and falls in the medium band.
            int estimatedArrivalTimeInMinutes = (int)(distanceFromDestination / averageSpeed);

            if(estimatedArrivalTimeInMinutes < 15)
            {

                nextUpdateIntervalInMS = Constants.MinimumUpdateInterval;
            }
            else {
                if(estimatedArrivalTimeInMinutes < 30)
                {
                    nextUpdateIntervalInMS = Constants.MediumUpdateInterval;
                }
                else
                {
                    // Half the estimated arrival time, in milliseconds.
                    nextUpdateIntervalInMS = (int) (estimatedArrivalTimeInMinutes / 2f * 60 * 1000);
                }

            }

        }

        return nextUpdateIntervalInMS;

    }
}
