/*
 * On each get, feeds an OkHttpClient from its provider into ManagerModule.provideHttpProxy and
 * throws a NullPointerException if the proxy comes back null. The client provider is queried once
 * per get, so a non-caching provider gives each proxy its own client.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvideHttpProxyFactory implements Factory<IHttpProxy> {
  private final ManagerModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ManagerModule_ProvideHttpProxyFactory(ManagerModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public IHttpProxy get() {
    IHttpProxy provided = module.provideHttpProxy(okHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IHttpProxy> create(ManagerModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ManagerModule_ProvideHttpProxyFactory(module, okHttpClientProvider);
  }
}
