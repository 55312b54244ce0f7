// Stand-in for Google Maps (stubs/): play-services-maps draws nothing here without the Play services app.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * Ignored here; the SDK shows or hides the map's button.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
