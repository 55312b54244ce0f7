package sellaria.abdnbda.com.destinationalarm.Managers;

import android.location.LocationListener;

/**
 * Provides platform independent location listener to receive delegated location updates reliably.
 * It is agnostic of the location provider that generated the update.
 */
public interface FusedLocationListener extends LocationListener, com.google.android.gms.location.LocationListener {

}
