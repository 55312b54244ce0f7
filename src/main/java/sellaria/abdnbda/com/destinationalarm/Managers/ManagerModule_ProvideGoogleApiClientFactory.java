/*
 * Supplies the GoogleApiClient for Dagger: each get fetches a Context from its provider, hands it
 * to ManagerModule.provideGoogleApiClient and rejects a null result with a NullPointerException.
 * No instance is kept, so each call returns whatever the module gives that time.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvideGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final ManagerModule module;
  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideGoogleApiClientFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClient get() {
    // The Context is fetched anew before the module is called, on every get.
    GoogleApiClient provided = module.provideGoogleApiClient(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GoogleApiClient> create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideGoogleApiClientFactory(module, contextProvider);
  }
}
