/*
 * Builds MainActivityViewModel instances for Dagger from eleven providers, then runs the members
 * injector on each new object. Every get asks each provider once, in constructor-parameter order,
 * and creates a new view model; nothing is cached. The two location providers share the type
 * ILocationProvider, so only argument position tells them apart when wiring or changing this
 * class.
 */
package sellaria.abdnbda.com.destinationalarm.ViewModel;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Managers.IDestinationAlertInitiator;
import sellaria.abdnbda.com.destinationalarm.Managers.IHttpProxy;
import sellaria.abdnbda.com.destinationalarm.Managers.ILocationProvider;
import sellaria.abdnbda.com.destinationalarm.Managers.ILocationToPlaceManger;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Applied to each instance after construction, so field injection never runs before the
   * constructor.
   */
  private final MembersInjector<MainActivityViewModel> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<IDestinationAlertInitiator> destinationAlertInitiatorProvider;
  /**
   * This provider and the next have the same type. The constructor and create take them in this
   * order, gps first, so swapping them still compiles but wires the wrong source.
   */
  private final Provider<ILocationProvider> gpsLocationProviderProvider;
  private final Provider<ILocationProvider> googleServicesLocationProviderProvider;
  /**
   * Its value is fetched on every get and passed straight to the view-model constructor.
   */
  private final Provider<Boolean> isAlarmSetupProvider;
  private final Provider<IPersistentStorageProxy> persistentStorageProxyProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;
  private final Provider<ILocationToPlaceManger> locationToPlaceMangerProvider;
  private final Provider<LoggerProxy> loggerProxyProvider;
  private final Provider<IHttpProxy> httpProxyProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * Each null check is an assert, so with assertions off a null provider is stored and fails only
   * when get calls it, with a NullPointerException.
   */
  public MainActivityViewModel_Factory(MembersInjector<MainActivityViewModel> membersInjector, Provider<Context> contextProvider, Provider<IDestinationAlertInitiator> destinationAlertInitiatorProvider, Provider<ILocationProvider> gpsLocationProviderProvider, Provider<ILocationProvider> googleServicesLocationProviderProvider, Provider<Boolean> isAlarmSetupProvider, Provider<IPersistentStorageProxy> persistentStorageProxyProvider, Provider<GoogleApiClient> googleApiClientProvider, Provider<ILocationToPlaceManger> locationToPlaceMangerProvider, Provider<LoggerProxy> loggerProxyProvider, Provider<IHttpProxy> httpProxyProvider, Provider<Gson> gsonProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert destinationAlertInitiatorProvider != null;
    this.destinationAlertInitiatorProvider = destinationAlertInitiatorProvider;
    assert gpsLocationProviderProvider != null;
    this.gpsLocationProviderProvider = gpsLocationProviderProvider;
    assert googleServicesLocationProviderProvider != null;
    this.googleServicesLocationProviderProvider = googleServicesLocationProviderProvider;
    assert isAlarmSetupProvider != null;
    this.isAlarmSetupProvider = isAlarmSetupProvider;
    assert persistentStorageProxyProvider != null;
    this.persistentStorageProxyProvider = persistentStorageProxyProvider;
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
    assert locationToPlaceMangerProvider != null;
    this.locationToPlaceMangerProvider = locationToPlaceMangerProvider;
    assert loggerProxyProvider != null;
    this.loggerProxyProvider = loggerProxyProvider;
    assert httpProxyProvider != null;
    this.httpProxyProvider = httpProxyProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in this order. An exception
    // from any of them means no view model is built or injected.
    MainActivityViewModel instance = new MainActivityViewModel(contextProvider.get(), destinationAlertInitiatorProvider.get(), gpsLocationProviderProvider.get(), googleServicesLocationProviderProvider.get(), isAlarmSetupProvider.get(), persistentStorageProxyProvider.get(), googleApiClientProvider.get(), locationToPlaceMangerProvider.get(), loggerProxyProvider.get(), httpProxyProvider.get(), gsonProvider.get());
    // Injection happens on the fully built object before it is returned, so callers never receive
    // an uninjected instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that takes the same arguments, in the same order, as the constructor.
   */
  public static Factory<MainActivityViewModel> create(MembersInjector<MainActivityViewModel> membersInjector, Provider<Context> contextProvider, Provider<IDestinationAlertInitiator> destinationAlertInitiatorProvider, Provider<ILocationProvider> gpsLocationProviderProvider, Provider<ILocationProvider> googleServicesLocationProviderProvider, Provider<Boolean> isAlarmSetupProvider, Provider<IPersistentStorageProxy> persistentStorageProxyProvider, Provider<GoogleApiClient> googleApiClientProvider, Provider<ILocationToPlaceManger> locationToPlaceMangerProvider, Provider<LoggerProxy> loggerProxyProvider, Provider<IHttpProxy> httpProxyProvider, Provider<Gson> gsonProvider) {
      return new MainActivityViewModel_Factory(membersInjector, contextProvider, destinationAlertInitiatorProvider, gpsLocationProviderProvider, googleServicesLocationProviderProvider, isAlarmSetupProvider, persistentStorageProxyProvider, googleApiClientProvider, locationToPlaceMangerProvider, loggerProxyProvider, httpProxyProvider, gsonProvider);
  }
}
