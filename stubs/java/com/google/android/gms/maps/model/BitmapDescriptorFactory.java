// Stand-in for Google Maps (stubs/): play-services-maps draws nothing here without the Play services app.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    /**
     * Ignores the id; the SDK loads the image.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
