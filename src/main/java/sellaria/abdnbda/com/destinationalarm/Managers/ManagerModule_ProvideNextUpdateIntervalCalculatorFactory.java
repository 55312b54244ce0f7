/*
 * Supplies an INextUpdateIntervalCalculator by handing the storage proxy from its provider to
 * ManagerModule.provideNextUpdateIntervalCalculator each time get() is called.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import dagger.internal.Factory;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;

import javax.inject.Provider;

public final class ManagerModule_ProvideNextUpdateIntervalCalculatorFactory implements Factory<INextUpdateIntervalCalculator> {
  private final ManagerModule module;
  private final Provider<IPersistentStorageProxy> persistentStorageProxyProvider;

  public ManagerModule_ProvideNextUpdateIntervalCalculatorFactory(ManagerModule module,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider) {
    assert module != null;
    this.module = module;
    // Asserted only when Java assertions are enabled; the provider itself is not called until
    // get().
    assert persistentStorageProxyProvider != null;
    this.persistentStorageProxyProvider = persistentStorageProxyProvider;
  }

  @Override
  public INextUpdateIntervalCalculator get() {
    // The proxy is fetched on each call, so each calculator keeps the instance the storage
    // provider returns at that moment and reads its settings through it.
    INextUpdateIntervalCalculator provided = module.provideNextUpdateIntervalCalculator(persistentStorageProxyProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<INextUpdateIntervalCalculator> create(ManagerModule module,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider) {
    return new ManagerModule_ProvideNextUpdateIntervalCalculatorFactory(module, persistentStorageProxyProvider);
  }
}
