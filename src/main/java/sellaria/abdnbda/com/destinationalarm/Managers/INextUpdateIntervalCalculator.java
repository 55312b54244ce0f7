package sellaria.abdnbda.com.destinationalarm.Managers;

import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;

/**
 * Contract to calculate next location update
 */
public interface INextUpdateIntervalCalculator {

    /**
     * Returns next interval to call in milliseconds
     *
     * @param source      Current Location
     * @param destination Destination
     * @return number of milliseconds to scheduled alarm again
     */
    int calculate(MyLocation source, MyLocation destination, float speed);
}
