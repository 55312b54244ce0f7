/*
 * Builds the persistent storage proxy for Dagger. Each get first pulls a Gson from its provider,
 * then asks StorageModule to build the storer with it, and rejects a null result with a
 * NullPointerException. Nothing is cached here, so whether the Gson or the storer is shared
 * depends on the providers passed in.
 */
package sellaria.abdnbda.com.destinationalarm.DataLayer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageModule_ProvideLocationInformationStorerFactory implements Factory<IPersistentStorageProxy> {
  private final StorageModule module;
  private final Provider<Gson> gsonProvider;

  public StorageModule_ProvideLocationInformationStorerFactory(StorageModule module,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IPersistentStorageProxy get() {
    IPersistentStorageProxy provided = module.provideLocationInformationStorer(gsonProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPersistentStorageProxy> create(StorageModule module,
      Provider<Gson> gsonProvider) {
    return new StorageModule_ProvideLocationInformationStorerFactory(module, gsonProvider);
  }
}
