// Stand-in for the Places types of play-services-places (stubs/), which is not served here.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * Only getLatLng; the Places interface also has name, address and id.
 */
public interface Place {
    LatLng getLatLng();
}
