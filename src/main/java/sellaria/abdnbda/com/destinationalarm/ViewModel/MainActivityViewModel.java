/*
 * Acts as the bound view model behind the main screen: it keeps the current and destination
 * locations, draws the destination marker and its radius circle on the map, and starts or stops
 * destination tracking from button bindings. The host must call setActivityContext before
 * activate, because activate, the alarm-override prompt and the version prompt all build dialogs
 * on the activity context. activate picks a location provider: the Play services one, whose
 * listener is registered only in onConnected, or the GPS one, registered at once; deactivate
 * undoes both paths. Map readiness, connection and location fixes can arrive in any order, so each
 * of them tries to create the destination marker once a current location exists. Place lookups are
 * fire-and-forget and come back through searchResult, and the version check comes back through
 * httpReply.
 */
package sellaria.abdnbda.com.destinationalarm.ViewModel;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import sellaria.abdnbda.com.destinationalarm.BR;
import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.DataLayer.VersionContract;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.COMPONENT_CONSTANTS;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.STORE_KEYS;
import sellaria.abdnbda.com.destinationalarm.Managers.FusedLocationListener;
import sellaria.abdnbda.com.destinationalarm.Managers.IDestinationAlertInitiator;
import sellaria.abdnbda.com.destinationalarm.Managers.IHttpProxy;
import sellaria.abdnbda.com.destinationalarm.Managers.IHttpReplyListener;
import sellaria.abdnbda.com.destinationalarm.Managers.ILocationProvider;
import sellaria.abdnbda.com.destinationalarm.Managers.ILocationToPlaceManagerResultListener;
import sellaria.abdnbda.com.destinationalarm.Managers.ILocationToPlaceManger;
import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;
import sellaria.abdnbda.com.destinationalarm.R;
import sellaria.abdnbda.com.destinationalarm.Utils.LatLngToLocationConverter;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy;
import sellaria.abdnbda.com.destinationalarm.Utils.MyLocationToLocationConverter;
import sellaria.abdnbda.com.destinationalarm.View.IMyDestinationChangeListener;

import javax.inject.Inject;
import javax.inject.Named;

public class MainActivityViewModel extends BaseObservable implements OnMapReadyCallback, IActivityAware,
        FusedLocationListener, GoogleMap.OnMapClickListener,
        GoogleApiClient.ConnectionCallbacks, PlaceSelectionListener,
        ILocationToPlaceManagerResultListener, IHttpReplyListener {

    /**
     * Log tag made from the app name plus a short suffix for this class.
     */
    private final static String TAG = Constants.AppName + "MAVM";
    private IDestinationAlertInitiator destinationAlertInitiator;
    private ILocationProvider gpsLocationProvider;
    private ILocationProvider googleServicesLocationProvider;
    /**
     * Set only in activate to one of the two injected providers; the click handlers, onConnected
     * and deactivate all read it.
     */
    private ILocationProvider choosenLocationProvider;
    /**
     * mDestinationLocation starts as a copy of the current location in createDestinationMarker and
     * is then overwritten in place by map taps, place picks or the stored destination.
     */
    private Location mCurrentLocation,mDestinationLocation;
    /**
     * Gray stroke colour for the destination circle, set in the constructor.
     */
    private int DestinationMarkerColor;
    private GoogleMap mGoogleMap;
    private Marker mDestinationPositionMarker;
    private Circle mDestinationPositionCircle;
    /**
     * Radius of the destination circle in metres; 500 is the default that createDestinationMarker
     * also resets to.
     */
    public int destinationRadiusOfInterest=500;
    private Context mApplicationContext;
    private Context mActivityContext;
    /**
     * Zoom level used for the initial camera and for the recentre buttons.
     */
    private int mapZoom=15;
    private ILocationToPlaceManger locationToPlaceManger;
    private IMyDestinationChangeListener myDestinationChangeListener;
    private IPersistentStorageProxy persistentStorageProxy;
    private GoogleApiClient googleApiClient;
    private String destinationAddress;
    private LoggerProxy loggerProxy;
    private IHttpProxy httpProxy;
    private Gson gson;

    /**
     * Public field mirrored by the bindable getter; change it through setIsAlarmSetup so bound
     * views get notified.
     */
    public boolean isAlarmSetup;



    /**
     * Built by the injector; the Named qualifiers tell apart the GPS and Play services providers
     * of the same interface and supply the alarm flag known at creation.
     */
    @Inject
    public MainActivityViewModel(Context context, IDestinationAlertInitiator destinationAlertInitiator,
                                 @Named(COMPONENT_CONSTANTS.GpsLocationProvider)ILocationProvider gpsLocationProvider,
                                 @Named(COMPONENT_CONSTANTS.GoogleServicesLocationProvider) ILocationProvider googleServicesLocationProvider, @Named(COMPONENT_CONSTANTS.AlarmSetup)boolean isAlarmSetup,
                                 IPersistentStorageProxy persistentStorageProxy, GoogleApiClient googleApiClient,
                                 ILocationToPlaceManger locationToPlaceManger, LoggerProxy loggerProxy, IHttpProxy httpProxy, Gson gson)
    {
        mApplicationContext=context;
        this.destinationAlertInitiator=destinationAlertInitiator;
        this.gpsLocationProvider=gpsLocationProvider;
        this.googleServicesLocationProvider=googleServicesLocationProvider;
        this.persistentStorageProxy=persistentStorageProxy;
        this.googleApiClient=googleApiClient;
        this.locationToPlaceManger=locationToPlaceManger;
        this.loggerProxy=loggerProxy;
        this.isAlarmSetup=isAlarmSetup;
        this.httpProxy=httpProxy;
        this.gson=gson;
        DestinationMarkerColor = Color.rgb(152,152,152);
    }

    //region Binding Props
    @Bindable
    public boolean getIsAlarmSetup() {
        // activate later overwrites this with the flag kept in persistent storage.
        return isAlarmSetup;
    }
    public void setIsAlarmSetup(boolean value){
        isAlarmSetup=value;
        // Notifying the generated binding id makes views bound to isAlarmSetup redraw, such as
        // enabled start or stop buttons.
        notifyPropertyChanged(BR.isAlarmSetup);
    }

    @Bindable
    public String  getDestinationRadiusOfInterest()
    {
        // Only values above 1000 switch to kilometres: 1500 gives "1.5 km", while exactly 1000
        // gives "1000 m".
        if(destinationRadiusOfInterest>1000)
            return destinationRadiusOfInterest/1000.0 +" km";
        return destinationRadiusOfInterest +" m";
    }
    public void setDestinationRadiusOfInterest(int radiusOfInterest)
    {
        this.destinationRadiusOfInterest = radiusOfInterest;
        // Notifies first so the label updates even when the map or destination is not ready yet.
        notifyPropertyChanged(BR.destinationRadiusOfInterest);
        if(mDestinationLocation!=null && mGoogleMap!=null)
        {
            // Integer division drops one zoom step per full 500 m: a radius of 1200 gives maxZoom
            // minus 2, so larger circles stay in view; the result is clamped at minZoom.
            float zoomLevel = Constants.maxZoom - (radiusOfInterest/500);
            if(zoomLevel<Constants.minZoom) zoomLevel=Constants.minZoom;
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(LatLngToLocationConverter.convertBack(mDestinationLocation),
                    zoomLevel, mGoogleMap.getCameraPosition().tilt,mGoogleMap.getCameraPosition().bearing)));
            // The circle is null while createDestinationMarker restores the radius, since it is
            // added afterwards using the same field.
            if(mDestinationPositionCircle!=null)
                mDestinationPositionCircle.setRadius(destinationRadiusOfInterest);
        }
    }
    //endregion

    public void setActivityContext(Context context){
        mActivityContext=context;
    }

    //region Binding Events

    public void onStopAlarmButtonClicked(View view) {

        // Stopping is a no-op when no alarm is set.
        if(isAlarmSetup){
            //Stop Alarm
            destinationAlertInitiator.stopTracking();
            Snackbar.make(view, R.string.alarm_stopped_message,Snackbar.LENGTH_LONG).show();
            setIsAlarmSetup(false);
        }
    }

    public void onStartAlarmButtonClicked(final View view) {
        // With no alarm running the new one starts straight away; otherwise the user confirms
        // replacing it, and the view is final so the dialog callback can reuse it for the
        // snackbar.
        if(!isAlarmSetup)
        {
            setupAlarm(view);
        }
        else
        {
            //Inform user
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivityContext);
                builder.setMessage(R.string.alarm_override_message)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            setupAlarm(view);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //Do nothing
                        }
                    });
            // Create the AlertDialog object and show it
            builder.create().show();
        }
    }

    private void setupAlarm(View view) {
        // The alarm is refused when either location is missing; tracking needs both.
        if(mDestinationLocation==null || mCurrentLocation==null){
            Snackbar.make(view,R.string.location_info_needed,Snackbar.LENGTH_LONG).show();
        }
        else {
            // Tracking gets copies of neither location, so later map taps change
            // mDestinationLocation, the same object passed here.
            destinationAlertInitiator.startTracking(mCurrentLocation, mDestinationLocation, destinationRadiusOfInterest);
            Snackbar.make(view, R.string.alarm_setup_message,Snackbar.LENGTH_LONG).show();
            setIsAlarmSetup(true);
            // The address comes from the latest searchResult and may still be null if no lookup
            // has returned.
            persistentStorageProxy.store(STORE_KEYS.DestinationAddress,destinationAddress);
        }
    }

    public void onDestinationClicked(View view) {
        // Proceeds when Play services are absent, which means the GPS provider is in use, or when
        // the client has connected; a pending connection makes the click do nothing.
        if(!checkIfGoogleApiAvailable() || googleApiClient.isConnected()){
            if(mDestinationLocation==null)
            {
                Snackbar.make(view,R.string.warning_unable_to_fetch_location,Snackbar.LENGTH_LONG)
                        .show();
            }
            else {
                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(LatLngToLocationConverter.convertBack(mDestinationLocation),
                        mapZoom, mGoogleMap.getCameraPosition().tilt,mGoogleMap.getCameraPosition().bearing)));
            }
        }
    }

    public void onMyLocationClicked(View view)
    {
        if(!checkIfGoogleApiAvailable() || googleApiClient.isConnected()) {
            if (!isLocationEnabled()) {
                Snackbar.make(view,R.string.warning_unable_to_fetch_location,Snackbar.LENGTH_LONG)
                        .show();
                return;
            }
            // Refreshes the current location from the chosen provider; a null fix leaves the
            // camera where it is.
            mCurrentLocation = choosenLocationProvider.getLocation();
            if(mCurrentLocation==null)
              return;
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(LatLngToLocationConverter.convertBack(mCurrentLocation),
                    mapZoom, mGoogleMap.getCameraPosition().tilt,mGoogleMap.getCameraPosition().bearing)));
        }
    }

    public void onIncreaseRadius(View view) {
        // No upper bound: each tap adds 100 m, so 500 becomes 600, and the setter re-zooms and
        // resizes the circle.
        setDestinationRadiusOfInterest(destinationRadiusOfInterest+100);
        loggerProxy.Log(TAG,"Radius of interest : "+ destinationRadiusOfInterest);
    }

    public void onDecreaseRadius(View view) {
        // Only lowers while strictly above the minimum, in steps of 100 m.
        if(destinationRadiusOfInterest>Constants.minimumRadiusOfInterest) {
            setDestinationRadiusOfInterest(destinationRadiusOfInterest-100);
        }
    }

    //endregion

    //region Public Method
    public void setOnMyDestinationChangeListener(IMyDestinationChangeListener myDestinationChangeListener){
       this.myDestinationChangeListener=myDestinationChangeListener;
    }

    @Override
    public void activate() {
        // Registered before checkApplicationVersion so that a version reply reaches httpReply.
        httpProxy.setHttpReplyListener(this);
        checkApplicationVersion();
        // The stored text is parsed with parseBoolean, so a missing or unrecognised value restores
        // false.
        setIsAlarmSetup(Boolean.parseBoolean(persistentStorageProxy.retrieve(STORE_KEYS.IsAlarmSetup, false)));
        locationToPlaceManger.registerLocationToPlaceListener(this);
        // When both GPS and network location are off, the user may open the system location
        // settings or dismiss with a warning toast.
        if(!isLocationEnabled())
        {
            //Inform user
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivityContext);
                    builder.setMessage(R.string.location_dialog_message)
                    .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent enableLocation = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            mActivityContext.startActivity(enableLocation);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Toast.makeText(mApplicationContext,R.string.location_disabled_warning,Toast.LENGTH_LONG).show();
                        }
                    });
            // Create the AlertDialog object and show it
            builder.create().show();
        }

        checkLocationPermissionForNewApi();

        // With Play services the provider listener is registered in onConnected, after connect
        // finishes; without them the GPS provider is registered immediately.
        if(checkIfGoogleApiAvailable()) {
            googleApiClient.registerConnectionCallbacks(this);
            googleApiClient.connect();
            choosenLocationProvider=googleServicesLocationProvider;
        }
        else {
            choosenLocationProvider=gpsLocationProvider;
            choosenLocationProvider.registerLocationListener(this);
        }
    }



    @Override
    public void deactivate() {
        // Mirrors activate: the client is disconnected only on the Play services path, and the
        // provider listener is removed in both cases.
        if(checkIfGoogleApiAvailable()) {
            googleApiClient.unregisterConnectionCallbacks(this);
            googleApiClient.disconnect();
        }
        choosenLocationProvider.unRegisterLocationListener(this);
        locationToPlaceManger.unregisterLocationToPlaceListener(this);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Registration waits for the connection because the Play services provider uses this
        // client.
        choosenLocationProvider.registerLocationListener(this);
        mCurrentLocation = choosenLocationProvider.getLocation();
        // If the map is not ready yet, onMapReady builds the markers from the location fetched
        // here.
        if(mGoogleMap!=null) {
            moveMarkerToCurrentPosition();
            createDestinationMarker();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }//endregion

    //region  Method overrides
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap=googleMap;
        // Map taps go to onMapClick, which moves the destination.
        mGoogleMap.setOnMapClickListener(this);
        setUpMapAndMarkers();
    }

    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;
        // The first fix seeds the destination marker, because createDestinationMarker copies the
        // current location. Before the map is ready, onMapReady builds the markers instead.
        if(mGoogleMap!=null && (mDestinationLocation==null || mDestinationPositionMarker==null))
            createDestinationMarker();

    }

    @Override
    public void onMapClick(LatLng latLng) {
        if(!isLocationEnabled() || mCurrentLocation==null)
        {
            return;
        }
        // The destination marker, circle and location must exist before they are moved.
        // createDestinationMarker builds them only when a current location is known, so a tap
        // without one is ignored above.
        if(mDestinationLocation==null || mDestinationPositionMarker==null)
            createDestinationMarker();

        // The tapped point is copied into the existing destination object before the lookup, so
        // the reverse lookup and the tracker see the new position.
        LatLngToLocationConverter.convert(latLng,mDestinationLocation);
        //fire and forget ...will receive update to searchResult method
        locationToPlaceManger.getPlaceFromLocation(mDestinationLocation);
        mDestinationPositionMarker.setPosition(latLng);
        mDestinationPositionCircle.setCenter(latLng);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }//endregion

    //region Place Selection Listener Definition
    @Override
    public void onPlaceSelected(Place place) {
        // A picked place is refused while no current location exists, because
        // createDestinationMarker cannot build the marker without one.
        if(!isLocationEnabled() || mCurrentLocation==null){
            Toast.makeText(mApplicationContext,R.string.warning_unable_to_fetch_location,Toast.LENGTH_LONG).show();
            return;
        }

        // Only the location is checked here, so the marker and circle are assumed to exist
        // whenever a destination location does.
        if(mDestinationLocation==null)
            createDestinationMarker();
        LatLng latLng = place.getLatLng();

        LatLngToLocationConverter.convert(latLng,mDestinationLocation);
        locationToPlaceManger.getPlaceFromLocation(mDestinationLocation);
        mDestinationPositionMarker.setPosition(latLng);
        mDestinationPositionCircle.setCenter(latLng);
        // Unlike a map tap, a picked place also pans the camera to it, keeping the current zoom.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onError(Status status) {

    }
    //endregion

    //region location to place listener methods
    @Override
    public void searchResult(String location) {
       // A null lookup result leaves the previous address and label in place.
       if(location!=null) {
           destinationAddress = location;
           // The address is both kept for saving in setupAlarm and pushed to the view through the
           // listener.
           myDestinationChangeListener.setLocation(location);
       }
    }
    //endregion

    //region Http callbacks
    @Override
    public void httpReply(String url, String reply) {
        // Only the reply to the version request sent by checkApplicationVersion is handled; other
        // addresses are ignored.
        if("http://alarm-updates.example/application_version/".equals(url))
        {
            // The JSON reply is mapped onto VersionContract; a null result shows no prompt.
            VersionContract versionInfo = gson.fromJson(reply, VersionContract.class);
            if(versionInfo!=null && !isLatestVersion(versionInfo.getVersion())) {
                new AlertDialog.Builder(mActivityContext).setTitle(R.string.new_version_message)
                        .setMessage(versionInfo.getVersionInfo())
                        .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                               openPlayStore();
                            }
                        })
                        .setNegativeButton(R.string.later, null).create().show();
            }
        }
    }

    /**
     * Reads the installed versionName through the package manager on the activity context.
     */
    private boolean isLatestVersion(String versionName) {
        PackageManager manager = mActivityContext.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(mActivityContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Plain string equality, so any difference from the installed name, not only a newer one,
        // counts as outdated.
        return versionName.equals(info.versionName);
    }

    private void openPlayStore(){
        // A market URI for this package opens the store listing in whatever app handles it;
        // without such an app a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + mActivityContext.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            mActivityContext.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mActivityContext, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void httpError(String url, String error) {

    }

    //endregion

    private void setUpMapAndMarkers() {
        // Sets the zoom and shows the platform's my-location layer while hiding its own button,
        // since onMyLocationClicked provides that action; the bottom padding keeps map controls
        // clear of the bottom controls.
        mGoogleMap.moveCamera(CameraUpdateFactory.zoomTo(mapZoom));
        mGoogleMap.setMyLocationEnabled(true);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.setPadding(0,0,0,(int) mApplicationContext.getResources().getDimension(R.dimen.map_bottom_padding));
        // Falls back to the provider's location when no fix has come in; with none, markers wait
        // for onLocationChanged or onConnected.
        if(mCurrentLocation==null){
            mCurrentLocation=choosenLocationProvider.getLocation();
            if(mCurrentLocation==null) //if still null return
                return;
            else
                loggerProxy.Log(TAG,"Accuracy of location : "+mCurrentLocation.getAccuracy());
        }
        moveMarkerToCurrentPosition();
        createDestinationMarker();
    }

    private void moveMarkerToCurrentPosition(){
        if(mCurrentLocation!=null)
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLngToLocationConverter.convertBack(mCurrentLocation)));
    }

    private void createDestinationMarker()
    {
        // Runs once: the marker field guards against duplicates, and a current location is needed
        // as the starting destination.
        if(mDestinationPositionMarker==null && mCurrentLocation!=null) {
            mDestinationLocation = new Location(mCurrentLocation);
            // Resets to 500 m before restoring; a stored radius below replaces it.
            setDestinationRadiusOfInterest(500);
            MyLocation destinationLocation = persistentStorageProxy.retrieveObject(STORE_KEYS.DestinationLocation, MyLocation.class);
            String radiusOfInterest = persistentStorageProxy.retrieve(STORE_KEYS.DestinationRadiusOfInterest, 500);
            if (destinationLocation != null) {
                // A stored destination overwrites the copied current location in place.
                MyLocationToLocationConverter.convert(destinationLocation, mDestinationLocation);
            }
            // Starts the address lookup for whichever destination was chosen above; the answer
            // arrives in searchResult.
            locationToPlaceManger.getPlaceFromLocation(mDestinationLocation);
            if (radiusOfInterest != null) {
                // The stored radius is kept as text, so it is parsed here; a non-numeric value
                // would throw.
                setDestinationRadiusOfInterest(Integer.parseInt(radiusOfInterest));
            }

            mDestinationPositionMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .title("Destination").draggable(false).position(LatLngToLocationConverter.convertBack(mDestinationLocation))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination_icon)));

            // The circle uses the radius after restoring, so it matches the saved value.
            CircleOptions circleOptions = new CircleOptions()
                    .center(LatLngToLocationConverter.convertBack(mDestinationLocation))
                    .radius(destinationRadiusOfInterest)
                    .strokeColor(DestinationMarkerColor)
                    .strokeWidth(3.0f)
                    .fillColor(Color.argb(152, 152, 152, 122));

            mDestinationPositionCircle = mGoogleMap.addCircle(circleOptions);

        }
    }

    private void checkApplicationVersion() {
        // The stored open count is text, parsed to an int; a missing value counts as 0.
        int applicationOpenCount = Integer.parseInt(persistentStorageProxy.retrieve(STORE_KEYS.ApplicationOpenCount, "0"));
        // Requests the version on the first open and every tenth open; since 0 % 10 is 0, a count
        // of 0 also triggers, so counts 0, 1, 10 and 20 do while 2 to 9 do not.
        if(applicationOpenCount==1 || applicationOpenCount%10==0)
            httpProxy.getRequest("http://alarm-updates.example/application_version/");
    }

    private boolean checkIfGoogleApiAvailable() {
        // True only when Play services report SUCCESS; activate, deactivate and the click handlers
        // use this to pick the provider path.
        return (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mApplicationContext) == ConnectionResult.SUCCESS);
    }

    private void checkLocationPermissionForNewApi() {
    }

    private boolean isLocationEnabled() {
        // Location counts as enabled when either the GPS or the network provider is on; without a
        // LocationManager it counts as off.
        LocationManager lm = (LocationManager)mApplicationContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isNetworkEnabled;
        boolean isGpsEnabled;
        if (lm != null){
            isGpsEnabled =  lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return isGpsEnabled || isNetworkEnabled;
        }else {
            return false;
        }
    }

}
