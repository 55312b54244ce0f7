package sellaria.abdnbda.com.destinationalarm.Managers;

/**
 * Provides contract to attach a listener to
 * be notified when GeoCoding inference completes successfully
 */
public interface ILocationToPlaceManagerResultListener {

    /**
     * result is null when no address was found or the lookup failed.
     */
    void searchResult(String result);
}
