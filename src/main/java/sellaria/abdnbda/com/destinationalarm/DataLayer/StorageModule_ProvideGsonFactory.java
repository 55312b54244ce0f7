/*
 * Calls StorageModule.provideGson on every get, with no caching, and throws a NullPointerException
 * instead of returning a null result.
 */
package sellaria.abdnbda.com.destinationalarm.DataLayer;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class StorageModule_ProvideGsonFactory implements Factory<Gson> {
  private final StorageModule module;

  public StorageModule_ProvideGsonFactory(StorageModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(StorageModule module) {
    return new StorageModule_ProvideGsonFactory(module);
  }
}
