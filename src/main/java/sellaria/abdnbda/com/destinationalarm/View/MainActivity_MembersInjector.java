/*
 * Dagger members injector for MainActivity. After running the AppCompatActivity supertype
 * injector, it fills the view model field and then the persistent storage field from their
 * providers. The static create method builds it from the same three dependencies as the
 * constructor.
 */
package sellaria.abdnbda.com.destinationalarm.View;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<MainActivityViewModel> mMainActivityViewModelProvider;
  private final Provider<IPersistentStorageProxy> mPersistentStorageProvider;

  public MainActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<MainActivityViewModel> mMainActivityViewModelProvider,
      Provider<IPersistentStorageProxy> mPersistentStorageProvider) {
    // These asserts check only when Java assertions are enabled; with them off, a null dependency
    // shows up only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMainActivityViewModelProvider != null;
    this.mMainActivityViewModelProvider = mMainActivityViewModelProvider;
    assert mPersistentStorageProvider != null;
    this.mPersistentStorageProvider = mPersistentStorageProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before the supertype injector or any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks both providers again, so whether the view model and storage are shared
    // between activities depends on how they are bound.
    instance.mMainActivityViewModel = mMainActivityViewModelProvider.get();
    instance.mPersistentStorage = mPersistentStorageProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<MainActivityViewModel> mMainActivityViewModelProvider,
      Provider<IPersistentStorageProxy> mPersistentStorageProvider) {
    // This is a plain factory method, equal to calling the constructor.
    return new MainActivity_MembersInjector(
        supertypeInjector, mMainActivityViewModelProvider, mPersistentStorageProvider);
  }
}
