/*
 * Supplies AlertActivityViewModel instances to dependency injection. Each get call takes a Context
 * and a storage proxy from its providers, constructs a new view model and then runs the members
 * injector on it. create is the static entry point that wires the three collaborators together.
 */
package sellaria.abdnbda.com.destinationalarm.ViewModel;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;

import javax.inject.Provider;

public final class AlertActivityViewModel_Factory implements Factory<AlertActivityViewModel> {
  private final MembersInjector<AlertActivityViewModel> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<IPersistentStorageProxy> persistentStorageProxyProvider;
  /**
   * The asserts reject null collaborators only when Java assertions are enabled; otherwise nothing
   * checks them here.
   */
  public AlertActivityViewModel_Factory(MembersInjector<AlertActivityViewModel> membersInjector, Provider<Context> contextProvider, Provider<IPersistentStorageProxy> persistentStorageProxyProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert persistentStorageProxyProvider != null;
    this.persistentStorageProxyProvider = persistentStorageProxyProvider;
  }
  @Override
  public AlertActivityViewModel get() {  
    AlertActivityViewModel instance = new AlertActivityViewModel(contextProvider.get(), persistentStorageProxyProvider.get());
    // Members are injected after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AlertActivityViewModel> create(MembersInjector<AlertActivityViewModel> membersInjector, Provider<Context> contextProvider, Provider<IPersistentStorageProxy> persistentStorageProxyProvider) {  
      return new AlertActivityViewModel_Factory(membersInjector, contextProvider, persistentStorageProxyProvider);
  }
}
