// Stand-in for Google Maps (stubs/): play-services-maps draws nothing here without the Play services app.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A change of the camera: turns the current position into the new one.
 */
public abstract class CameraUpdate {
    /**
     * The SDK class exposes no such method; there the map applies the update.
     */
    abstract CameraPosition apply(CameraPosition current);
}
