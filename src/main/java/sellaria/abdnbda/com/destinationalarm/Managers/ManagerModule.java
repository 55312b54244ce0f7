/*
 * Dagger module that builds the manager-layer objects: the stored alarm-setup flag, two named
 * location providers, the update-interval calculator, the destination alert initiator, the place
 * lookup, the alert manager and the HTTP proxy. It includes StorageModule, which supplies the
 * IPersistentStorageProxy that several of these read from. The Context given to the constructor
 * reaches every dependent through provideContext. Methods without a scope build a new object on
 * each request, while the alert manager and the Google API client are kept once per component.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.DataLayer.StorageModule;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.COMPONENT_CONSTANTS;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.STORE_KEYS;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module(includes = StorageModule.class)
public class ManagerModule {
    /**
     * Set once at construction and read by provideContext and the GPS provider.
     */
    private Context mContext;

    public ManagerModule(Context context) {
        mContext = context;
    }

    @Provides
    @Named(COMPONENT_CONSTANTS.AlarmSetup)
    boolean provideAlarmSetup(IPersistentStorageProxy persistentStorageProxy) {
        // Boolean.parseBoolean yields true only for the text "true" in any letter case, so a null
        // or any other stored text gives false.
        return Boolean.parseBoolean(persistentStorageProxy.retrieve(STORE_KEYS.IsAlarmSetup, false));
    }


    @Provides
    @Named(COMPONENT_CONSTANTS.GpsLocationProvider)
    ILocationProvider provideLocationProvider() {

        // Obtained through getInstance rather than new, and GPS_PROVIDER selects the device GPS
        // source.
        return GPSLocationProvider.getInstance(mContext, LocationManager.GPS_PROVIDER);
    }

    @Provides
    @Named(COMPONENT_CONSTANTS.GoogleServicesLocationProvider)
    ILocationProvider provideGoogleServicesLocationProvider(GoogleApiClient googleApiClient) {
        return new GoogleServicesLocationProvider(googleApiClient);
    }

    @Provides
    INextUpdateIntervalCalculator provideNextUpdateIntervalCalculator(IPersistentStorageProxy persistentStorageProxy) {
        return new NextUpdateIntervalCalculator(persistentStorageProxy);
    }


    @Provides
    IDestinationAlertInitiator provideDestinationAlertInitiator(@Named(COMPONENT_CONSTANTS.GpsLocationProvider) ILocationProvider locationProvider,
                                                                @Named(COMPONENT_CONSTANTS.GoogleServicesLocationProvider) ILocationProvider googleLocationProvider, INextUpdateIntervalCalculator nextUpdateIntervalCalculator, IPersistentStorageProxy persistentStorageProxy, Context context, IAlertManager alertManager, LoggerProxy loggerProxy) {
        // The initiator constructor takes the storage proxy first, unlike this method's parameter
        // list, and the two ILocationProvider values share a type, so passing them in swapped
        // order would still compile.
        return new DestinationAlertInitiator(persistentStorageProxy,locationProvider, googleLocationProvider, nextUpdateIntervalCalculator, context, alertManager,loggerProxy);
    }

    @Provides
    ILocationToPlaceManger provideLocationToPlaceManager(Context context) {
        return new LocationToPlaceManger(context);

    }

    @Provides
    @Singleton
    IAlertManager provideAlertManager(Context context) {
        return new AlertManager(context);

    }

    @Provides
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    GoogleApiClient provideGoogleApiClient(Context context) {

        // build() only creates the client and does not connect it; connect() must be called before
        // it serves location requests.
        return new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
    }

    @Provides
    IHttpProxy provideHttpProxy(OkHttpClient okHttpClient) {
        return new HttpProxy(okHttpClient);
    }

    @Provides
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }
}
