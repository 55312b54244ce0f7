package sellaria.abdnbda.com.destinationalarm.Managers;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;

/**
 * Performs reverse geocoding to deduce most probable
 * place for a given geo coordinates
 */
public class LocationToPlaceManger implements ILocationToPlaceManger {
    /**
     * listeners interested in receiving reverse geo coding of place results
     */
    private ILocationToPlaceManagerResultListener locationToPlaceListener=null;
    /**
     * application context
     */
    private Context mApplicationContext;

    /**
     * requires a context
     * @param applicationContext context used by the geocoder
     */
    public LocationToPlaceManger(Context applicationContext){
        mApplicationContext=applicationContext;
    }

    /**
     * performs geocoding asynchronously for a given location.
     *
     * @param location the location to perform reverse geo coding
     */
    @Override
    public void getPlaceFromLocation(Location location) {
        // Geocoder lookups can block on I/O, so the lookup runs in the background and the listener
        // is called from onPostExecute.
        new AsyncTask<Location, Void, String>() {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // The listener is read at delivery time; if it was unregistered meanwhile, the
                // result is dropped.
                if (locationToPlaceListener != null) {
                    locationToPlaceListener.searchResult(result);
                }
            }
            /**
             * returns human readable address text.
             * @param address resolved address of geo coding.
             * @return human readable address text.
             */
            private String getLocationTextFromAddress(Address address){
                String locationText="";

                // Uses feature name plus sublocality if a feature name exists, otherwise
                // sublocality plus locality, otherwise locality alone. Example: no feature,
                // sublocality "Old Town", locality "Springfield" gives "Old Town,Springfield". A
                // missing second part is left out with its comma.
                locationText+=(address.getFeatureName()==null)?(address.getSubLocality()==null)?address.getLocality():address.getSubLocality()+(address.getLocality()==null?"":","+address.getLocality()):address.getFeatureName()+(address.getSubLocality()==null?"":","+address.getSubLocality());
                return locationText;
            }

            @Override
            protected String doInBackground(Location... params) {
                // Only the first location is used.
                Location location = params[0]; // will just use one location
                Geocoder geocoder = new Geocoder(mApplicationContext);
                try {
                    String placeFound=null;

                    // Asks for at most one match, the best one.
                    List<Address> geoCodingResult=geocoder.getFromLocation(
                            location.getLatitude(),location.getLongitude(),1);
                    // A null or empty list leaves the result null.
                    if(geoCodingResult!=null&&geoCodingResult.size()>=1){
                        // extracts human readable address text from the resolved address.
                        placeFound=getLocationTextFromAddress(geoCodingResult.get(0));
                    }
                    return placeFound;
                } catch (IOException e) {
                    // I/O failures give null, the same as no match.
                    return null;
                }
            }
        }.execute(location);
    }

    /**
     * Adds listener to be notified when reverse geo coding is done successfully.
     * @param locationToPlaceListener location to place search result listener
     */
    @Override
    public void registerLocationToPlaceListener(ILocationToPlaceManagerResultListener locationToPlaceListener) {
        // Only one listener is held; registering replaces the previous one.
        this.locationToPlaceListener=locationToPlaceListener;
    }
    /**
     * @param locationToPlaceListener removes location to place manager listener
     */
    @Override
    public void unregisterLocationToPlaceListener(ILocationToPlaceManagerResultListener locationToPlaceListener) {
        // Clears only if the given listener is the current one, so a late unregister from an old
        // listener does not remove a newer one.
        if(this.locationToPlaceListener==locationToPlaceListener)
            this.locationToPlaceListener=null;
    }
}
