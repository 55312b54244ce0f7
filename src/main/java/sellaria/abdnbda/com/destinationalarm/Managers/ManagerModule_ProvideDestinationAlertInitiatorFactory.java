/*
 * Produces a DestinationAlertInitiator on demand by pulling seven dependencies from their
 * providers and passing them to ManagerModule.provideDestinationAlertInitiator. The constructor
 * and the static create method only store the module and the providers, so no dependency is
 * fetched until get(). Each get() asks every provider again and calls the module again, and the
 * module builds a new initiator each time.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.content.Context;

import dagger.internal.Factory;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy;

import javax.inject.Provider;

public final class ManagerModule_ProvideDestinationAlertInitiatorFactory implements Factory<IDestinationAlertInitiator> {
  private final ManagerModule module;
  /**
   * Feeds the GPS-named parameter; it and googleLocationProvider share the type ILocationProvider,
   * so the compiler cannot catch them being passed in swapped order.
   */
  private final Provider<ILocationProvider> locationProvider;
  private final Provider<ILocationProvider> googleLocationProvider;
  private final Provider<INextUpdateIntervalCalculator> nextUpdateIntervalCalculatorProvider;
  private final Provider<IPersistentStorageProxy> persistentStorageProxyProvider;
  private final Provider<Context> contextProvider;
  private final Provider<IAlertManager> alertManagerProvider;
  private final Provider<LoggerProxy> loggerProxyProvider;

  public ManagerModule_ProvideDestinationAlertInitiatorFactory(ManagerModule module,
      Provider<ILocationProvider> locationProvider,
      Provider<ILocationProvider> googleLocationProvider,
      Provider<INextUpdateIntervalCalculator> nextUpdateIntervalCalculatorProvider,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider,
      Provider<Context> contextProvider,
      Provider<IAlertManager> alertManagerProvider,
      Provider<LoggerProxy> loggerProxyProvider) {
    // These null checks apply only when Java assertions are enabled; with them off, a null
    // provider surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert googleLocationProvider != null;
    this.googleLocationProvider = googleLocationProvider;
    assert nextUpdateIntervalCalculatorProvider != null;
    this.nextUpdateIntervalCalculatorProvider = nextUpdateIntervalCalculatorProvider;
    assert persistentStorageProxyProvider != null;
    this.persistentStorageProxyProvider = persistentStorageProxyProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert alertManagerProvider != null;
    this.alertManagerProvider = alertManagerProvider;
    assert loggerProxyProvider != null;
    this.loggerProxyProvider = loggerProxyProvider;
  }

  @Override
  public IDestinationAlertInitiator get() {
    // Arguments follow the module method's parameter order: GPS provider, Google services
    // provider, interval calculator, storage proxy, context, alert manager, logger. Whether
    // repeated calls share a dependency depends on each provider; for example, the alert manager
    // is singleton-scoped in the module and is therefore shared.
    IDestinationAlertInitiator provided = module.provideDestinationAlertInitiator(locationProvider.get(), googleLocationProvider.get(), nextUpdateIntervalCalculatorProvider.get(), persistentStorageProxyProvider.get(), contextProvider.get(), alertManagerProvider.get(), loggerProxyProvider.get());
    // Rejects a null result from the module, so callers never receive null even if an override of
    // the module method returns one.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IDestinationAlertInitiator> create(ManagerModule module,
      Provider<ILocationProvider> locationProvider,
      Provider<ILocationProvider> googleLocationProvider,
      Provider<INextUpdateIntervalCalculator> nextUpdateIntervalCalculatorProvider,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider,
      Provider<Context> contextProvider,
      Provider<IAlertManager> alertManagerProvider,
      Provider<LoggerProxy> loggerProxyProvider) {
    return new ManagerModule_ProvideDestinationAlertInitiatorFactory(module, locationProvider, googleLocationProvider, nextUpdateIntervalCalculatorProvider, persistentStorageProxyProvider, contextProvider, alertManagerProvider, loggerProxyProvider);
  }
}
