/*
 * Fills the injectable fields of a GeoFenceReceiver, using one provider per field. The
 * constructor, reached through create, stores the BroadcastReceiver injector and five providers.
 * injectMembers runs the BroadcastReceiver injector first, then asks each provider for a value and
 * assigns it straight to the matching package-private field, which is why this class sits in the
 * receiver's package. Each call calls get() on every provider again. Whether a receiver gets a
 * fresh or a shared instance therefore depends on how each provider is bound.
 */
package sellaria.abdnbda.com.destinationalarm.Receivers;

import android.content.BroadcastReceiver;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Managers.IAlertManager;
import sellaria.abdnbda.com.destinationalarm.Managers.IDestinationAlertInitiator;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy;

import javax.inject.Provider;

public final class GeoFenceReceiver_MembersInjector implements MembersInjector<GeoFenceReceiver> {
  /**
   * Handles members declared on BroadcastReceiver, and runs before any of the receiver's own
   * fields are set.
   */
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<LoggerProxy> loggerProxyProvider;
  private final Provider<IAlertManager> alertManagerProvider;
  private final Provider<IPersistentStorageProxy> persistentStorageProxyProvider;
  private final Provider<IDestinationAlertInitiator> destinationAlertInitiatorProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public GeoFenceReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<LoggerProxy> loggerProxyProvider,
      Provider<IAlertManager> alertManagerProvider,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider,
      Provider<IDestinationAlertInitiator> destinationAlertInitiatorProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    // The asserts reject a null argument only when the JVM runs with assertions enabled. Otherwise
    // a null is stored and only surfaces in injectMembers, as a NullPointerException on get() or
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loggerProxyProvider != null;
    this.loggerProxyProvider = loggerProxyProvider;
    assert alertManagerProvider != null;
    this.alertManagerProvider = alertManagerProvider;
    assert persistentStorageProxyProvider != null;
    this.persistentStorageProxyProvider = persistentStorageProxyProvider;
    assert destinationAlertInitiatorProvider != null;
    this.destinationAlertInitiatorProvider = destinationAlertInitiatorProvider;
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  @Override
  public void injectMembers(GeoFenceReceiver instance) {
    // A null instance is rejected up front with a clear message, before the BroadcastReceiver
    // injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider's get() is called exactly once per injection, in the order the providers were
    // passed to the constructor.
    instance.loggerProxy = loggerProxyProvider.get();
    instance.alertManager = alertManagerProvider.get();
    instance.persistentStorageProxy = persistentStorageProxyProvider.get();
    instance.destinationAlertInitiator = destinationAlertInitiatorProvider.get();
    instance.googleApiClient = googleApiClientProvider.get();
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor, so the same non-null
   * requirement applies to each of them.
   */
  public static MembersInjector<GeoFenceReceiver> create(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<LoggerProxy> loggerProxyProvider,
      Provider<IAlertManager> alertManagerProvider,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider,
      Provider<IDestinationAlertInitiator> destinationAlertInitiatorProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    return new GeoFenceReceiver_MembersInjector(
        supertypeInjector,
        loggerProxyProvider,
        alertManagerProvider,
        persistentStorageProxyProvider,
        destinationAlertInitiatorProvider,
        googleApiClientProvider);
  }
}
