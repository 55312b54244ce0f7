/*
 * Fills the six injectable fields of a LocationUpdateReceiver from one provider each. That
 * includes the location provider, which the receiver asks for by name. Which ILocationProvider
 * arrives is decided wherever the provider given to create was bound, and this class only forwards
 * it. injectMembers runs the BroadcastReceiver injector first. It then assigns each
 * package-private field from its provider, in the order the providers were passed to the
 * constructor.
 */
package sellaria.abdnbda.com.destinationalarm.Receivers;

import android.content.BroadcastReceiver;

import dagger.MembersInjector;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Managers.IAlertManager;
import sellaria.abdnbda.com.destinationalarm.Managers.IDestinationAlertInitiator;
import sellaria.abdnbda.com.destinationalarm.Managers.ILocationProvider;
import sellaria.abdnbda.com.destinationalarm.Managers.INextUpdateIntervalCalculator;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy;

import javax.inject.Provider;

public final class LocationUpdateReceiver_MembersInjector
    implements MembersInjector<LocationUpdateReceiver> {
  /**
   * Handles members declared on BroadcastReceiver, and runs before the receiver's own fields are
   * set.
   */
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<INextUpdateIntervalCalculator> nextUpdateIntervalCalculatorProvider;
  private final Provider<IPersistentStorageProxy> persistentStorageProxyProvider;
  private final Provider<ILocationProvider> locationProviderProvider;
  private final Provider<IDestinationAlertInitiator> destinationAlertInitiatorProvider;
  private final Provider<IAlertManager> alertManagerProvider;
  private final Provider<LoggerProxy> loggerProxyProvider;

  public LocationUpdateReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<INextUpdateIntervalCalculator> nextUpdateIntervalCalculatorProvider,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider,
      Provider<ILocationProvider> locationProviderProvider,
      Provider<IDestinationAlertInitiator> destinationAlertInitiatorProvider,
      Provider<IAlertManager> alertManagerProvider,
      Provider<LoggerProxy> loggerProxyProvider) {
    // These asserts check for null only when assertions are enabled. Otherwise a null provider is
    // kept and fails later, on its first get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nextUpdateIntervalCalculatorProvider != null;
    this.nextUpdateIntervalCalculatorProvider = nextUpdateIntervalCalculatorProvider;
    assert persistentStorageProxyProvider != null;
    this.persistentStorageProxyProvider = persistentStorageProxyProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert destinationAlertInitiatorProvider != null;
    this.destinationAlertInitiatorProvider = destinationAlertInitiatorProvider;
    assert alertManagerProvider != null;
    this.alertManagerProvider = alertManagerProvider;
    assert loggerProxyProvider != null;
    this.loggerProxyProvider = loggerProxyProvider;
  }

  @Override
  public void injectMembers(LocationUpdateReceiver instance) {
    // A null instance is rejected before the BroadcastReceiver injector or any provider is called,
    // so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Every call fetches values again from all six providers. Injecting the same receiver twice
    // therefore overwrites its fields with whatever the providers return the second time.
    instance.nextUpdateIntervalCalculator = nextUpdateIntervalCalculatorProvider.get();
    instance.persistentStorageProxy = persistentStorageProxyProvider.get();
    instance.locationProvider = locationProviderProvider.get();
    instance.destinationAlertInitiator = destinationAlertInitiatorProvider.get();
    instance.alertManager = alertManagerProvider.get();
    instance.loggerProxy = loggerProxyProvider.get();
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor. The argument order
   * here must match the constructor's, since several parameters differ only in their provider
   * type.
   */
  public static MembersInjector<LocationUpdateReceiver> create(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<INextUpdateIntervalCalculator> nextUpdateIntervalCalculatorProvider,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider,
      Provider<ILocationProvider> locationProviderProvider,
      Provider<IDestinationAlertInitiator> destinationAlertInitiatorProvider,
      Provider<IAlertManager> alertManagerProvider,
      Provider<LoggerProxy> loggerProxyProvider) {
    return new LocationUpdateReceiver_MembersInjector(
        supertypeInjector,
        nextUpdateIntervalCalculatorProvider,
        persistentStorageProxyProvider,
        locationProviderProvider,
        destinationAlertInitiatorProvider,
        alertManagerProvider,
        loggerProxyProvider);
  }
}
