/*
 * Supplies the boxed alarm-setup flag by fetching the storage proxy from its provider and passing
 * it to ManagerModule.provideAlarmSetup on every get() call.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import dagger.internal.Factory;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;

import javax.inject.Provider;

public final class ManagerModule_ProvideAlarmSetupFactory implements Factory<Boolean> {
  private final ManagerModule module;
  private final Provider<IPersistentStorageProxy> persistentStorageProxyProvider;

  public ManagerModule_ProvideAlarmSetupFactory(ManagerModule module,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert module != null;
    this.module = module;
    assert persistentStorageProxyProvider != null;
    this.persistentStorageProxyProvider = persistentStorageProxyProvider;
  }

  @Override
  public Boolean get() {
    Boolean provided = module.provideAlarmSetup(persistentStorageProxyProvider.get());
    // provideAlarmSetup returns a primitive boolean, so the boxed value is never null and this
    // branch cannot run.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Boolean> create(ManagerModule module,
      Provider<IPersistentStorageProxy> persistentStorageProxyProvider) {
    return new ManagerModule_ProvideAlarmSetupFactory(module, persistentStorageProxyProvider);
  }
}
