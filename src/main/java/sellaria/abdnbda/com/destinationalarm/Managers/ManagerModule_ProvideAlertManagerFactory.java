/*
 * Builds the alert manager for Dagger: on every get it fetches a Context from its provider and
 * passes it to ManagerModule.provideAlertManager. A null result throws a NullPointerException. The
 * constructor's null checks are asserts, so they run only with assertions enabled.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvideAlertManagerFactory implements Factory<IAlertManager> {
  private final ManagerModule module;
  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideAlertManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAlertManager get() {
    IAlertManager provided = module.provideAlertManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IAlertManager> create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideAlertManagerFactory(module, contextProvider);
  }
}
