/*
 * Calls ManagerModule.provideLocationProvider with no inputs on every get and returns its result
 * unchanged, unless it is null, which throws a NullPointerException.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import dagger.internal.Factory;

public final class ManagerModule_ProvideLocationProviderFactory implements Factory<ILocationProvider> {
  private final ManagerModule module;

  public ManagerModule_ProvideLocationProviderFactory(ManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ILocationProvider get() {
    // The module is asked again on each get; no instance is cached here.
    ILocationProvider provided = module.provideLocationProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILocationProvider> create(ManagerModule module) {
    return new ManagerModule_ProvideLocationProviderFactory(module);
  }
}
