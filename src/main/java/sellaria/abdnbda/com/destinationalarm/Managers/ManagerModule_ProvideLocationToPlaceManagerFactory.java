/*
 * Supplies the location-to-place manager for Dagger. Every get takes a Context from its provider,
 * passes it to ManagerModule.provideLocationToPlaceManager and returns the result, throwing a
 * NullPointerException when it is null. The type name ILocationToPlaceManger is used as declared,
 * so references here must keep that spelling.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvideLocationToPlaceManagerFactory implements Factory<ILocationToPlaceManger> {
  private final ManagerModule module;
  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideLocationToPlaceManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocationToPlaceManger get() {
    ILocationToPlaceManger provided = module.provideLocationToPlaceManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILocationToPlaceManger> create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideLocationToPlaceManagerFactory(module, contextProvider);
  }
}
