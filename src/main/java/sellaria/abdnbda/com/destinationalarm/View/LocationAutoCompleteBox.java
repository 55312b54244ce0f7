/*
 * Shows a single-line EditText as the fragment's whole view. Any editor action starts a geocoder
 * lookup of the current text on a background AsyncTask, and the result comes back on the main
 * thread to the listener set with setOnPlaceSelectedListener. The EditText exists only after
 * onCreateView, so setHint and setText must be called after it.
 */
package sellaria.abdnbda.com.destinationalarm.View;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

/**
 * Place search box: the typed text is looked up with the geocoder when the user searches, and the
 * first match goes to the listener as a Place, or onError is called when there is none.
 */
public class LocationAutoCompleteBox extends Fragment {
    private EditText mSearchText;
    /**
     * May stay null, in which case finished lookups are dropped.
     */
    private PlaceSelectionListener mPlaceSelectionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSearchText = new EditText(inflater.getContext());
        mSearchText.setSingleLine();
        // Shows a search key on the keyboard, but the listener below reacts to every action id,
        // not only search.
        mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Every call starts its own lookup with its own callback; nothing cancels earlier
                // ones.
                search(textView.getText().toString());
                return true;
            }
        });
        return mSearchText;
    }

    public void setHint(CharSequence hint) {
        mSearchText.setHint(hint);
    }

    public void setText(CharSequence text) {
        mSearchText.setText(text);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener placeSelectionListener) {
        mPlaceSelectionListener = placeSelectionListener;
    }

    private void search(String locationName) {
        // Created on the calling thread with the fragment's context, which is null once the
        // fragment is detached.
        final Geocoder geocoder = new Geocoder(getContext());
        // Geocoder lookups can block on I/O, so the lookup runs in the background.
        new AsyncTask<String, Void, Address>() {
            @Override
            protected Address doInBackground(String... params) {
                try {
                    // Asks for at most one match; a null list, an empty list or an IOException all
                    // become null, which later goes to onError.
                    List<Address> addresses = geocoder.getFromLocationName(params[0], 1);
                    return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final Address address) {
                // Runs on the main thread, and the listener is read when the lookup finishes, not
                // when it starts, so a listener set in between still gets the result.
                if (mPlaceSelectionListener == null) {
                    return;
                }
                if (address == null) {
                    mPlaceSelectionListener.onError(new com.google.android.gms.common.api.Status(CommonStatusCodes.ERROR));
                } else {
                    mPlaceSelectionListener.onPlaceSelected(new Place() {
                        @Override
                        public LatLng getLatLng() {
                            // Reads the captured address on every call and returns a new LatLng
                            // each time.
                            return new LatLng(address.getLatitude(), address.getLongitude());
                        }
                    });
                }
            }
        }.execute(locationName);
    }
}
