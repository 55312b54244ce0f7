/*
 * Hands out the Google services location provider by fetching the GoogleApiClient from its
 * provider and passing it to ManagerModule.provideGoogleServicesLocationProvider on each get()
 * call.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvideGoogleServicesLocationProviderFactory implements Factory<ILocationProvider> {
  private final ManagerModule module;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public ManagerModule_ProvideGoogleServicesLocationProviderFactory(ManagerModule module,
      Provider<GoogleApiClient> googleApiClientProvider) {
    assert module != null;
    this.module = module;
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  @Override
  public ILocationProvider get() {
    // The module wraps the client in a new provider object on every call, but the client is
    // singleton-scoped in ManagerModule and so is shared across all of them.
    ILocationProvider provided = module.provideGoogleServicesLocationProvider(googleApiClientProvider.get());
    // Guards against a null coming back from the module method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILocationProvider> create(ManagerModule module,
      Provider<GoogleApiClient> googleApiClientProvider) {
    return new ManagerModule_ProvideGoogleServicesLocationProviderFactory(module, googleApiClientProvider);
  }
}
