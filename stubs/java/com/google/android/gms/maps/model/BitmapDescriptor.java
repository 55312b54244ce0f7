// Stand-in for Google Maps (stubs/): play-services-maps draws nothing here without the Play services app.
package com.google.android.gms.maps.model;

/**
 * An icon for a marker; the stand-in draws none, so it holds nothing.
 */
public final class BitmapDescriptor {
}
