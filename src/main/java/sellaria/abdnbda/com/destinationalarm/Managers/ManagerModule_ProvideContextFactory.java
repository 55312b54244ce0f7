/*
 * Returns whatever ManagerModule.provideContext gives on each get and throws a
 * NullPointerException instead of returning null. It takes no other provider, so the context comes
 * from the module alone.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.content.Context;

import dagger.internal.Factory;

public final class ManagerModule_ProvideContextFactory implements Factory<Context> {
  private final ManagerModule module;

  public ManagerModule_ProvideContextFactory(ManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ManagerModule module) {
    return new ManagerModule_ProvideContextFactory(module);
  }
}
