/*
 * Returns ManagerModule.provideOkHttpClient's result on each get, without caching, and throws a
 * NullPointerException on null. ManagerModule_ProvideHttpProxyFactory takes a provider of this
 * same type.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

public final class ManagerModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ManagerModule module;

  public ManagerModule_ProvideOkHttpClientFactory(ManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideOkHttpClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(ManagerModule module) {
    return new ManagerModule_ProvideOkHttpClientFactory(module);
  }
}
