/*
 * Checks two pieces of logic without the UI: NextUpdateIntervalCalculator, which turns distance to
 * the destination and speed into a delay in milliseconds, and the storage proxy's defaults,
 * overwrites and removals. intervalAt builds the current point a given distance due south of a
 * fixed destination and runs the calculator on the shared storage.
 */
package sellaria.abdnbda.com.destinationalarm;

import org.junit.Test;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Managers.NextUpdateIntervalCalculator;
import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class RulesTest extends AppHost {
    private static final MyLocation DESTINATION = new MyLocation(LATITUDE, LONGITUDE);

    private int intervalAt(double kilometresSouth, float speed) {
        // 111.2 km per degree of latitude turns the distance into a latitude offset, and the
        // longitude stays the same.
        MyLocation current = new MyLocation(LATITUDE - kilometresSouth / 111.2, LONGITUDE);
        return new NextUpdateIntervalCalculator(storage()).calculate(current, DESTINATION, speed);
    }

    @Test
    public void nextUpdateIntervalFollowsTheArrivalTimeBands() {
        // 0.4 km lies inside the default 500 m radius, so there is no further wait: 0.
        assertEquals(0, intervalAt(0.4, 16));
        assertEquals(10000, intervalAt(10, 16));
        assertEquals(100000, intervalAt(20, 16));
        // Half of the 41 minutes to go, in milliseconds.
        assertEquals(1230000, intervalAt(40, 16));
    }

    @Test
    public void nextUpdateIntervalUsesTheStoredRadiusAndASpeedFloor() {
        // Speed 0 lands in the same band as 16, so a zero speed does not stretch the interval.
        assertEquals(10000, intervalAt(10, 0));
        assertEquals(100000, intervalAt(40, 30));

        storage().store("DestinationRadiusOfInterest", 2000);
        // With the radius raised to 2000, 1.5 km now counts as arrived.
        assertEquals(0, intervalAt(1.5, 16));
    }

    @Test
    public void storageFallsBackToDefaultsAndForgetsRemovedKeys() {
        IPersistentStorageProxy storage = storage();
        // An int default comes back as its string.
        assertEquals("500", storage.retrieve("DestinationRadiusOfInterest", 500));
        assertNull(storage.retrieveObject("DestinationLocation", MyLocation.class));

        storage.store("DestinationAddress", "Central Station");
        // A null value leaves the earlier one in place.
        storage.store("DestinationAddress", null);
        assertEquals("Central Station", storage.retrieve("DestinationAddress", "destination"));
        storage.storeObject("DestinationLocation", DESTINATION);
        assertEquals(LONGITUDE, storage.retrieveObject("DestinationLocation", MyLocation.class).longitude, 0);

        storage.remove("DestinationAddress");
        storage.remove("DestinationLocation");
        assertEquals("destination", storage.retrieve("DestinationAddress", "destination"));
        assertNull(storage.retrieveObject("DestinationLocation", MyLocation.class));
    }
}
