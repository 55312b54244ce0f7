/*
 * Dagger members injector for AlertActivity. It first runs the injector for the AppCompatActivity
 * supertype, then fills the alertActivityViewModel field from its provider. The static create
 * method passes both dependencies to the constructor.
 */
package sellaria.abdnbda.com.destinationalarm.View;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel;

import javax.inject.Provider;

public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<AlertActivityViewModel> alertActivityViewModelProvider;

  public AlertActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AlertActivityViewModel> alertActivityViewModelProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null dependency is
    // stored and fails only when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert alertActivityViewModelProvider != null;
    this.alertActivityViewModelProvider = alertActivityViewModelProvider;
  }

  @Override
  public void injectMembers(AlertActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection, so whether activities share one view model depends
    // on how it is bound.
    instance.alertActivityViewModel = alertActivityViewModelProvider.get();
  }

  public static MembersInjector<AlertActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AlertActivityViewModel> alertActivityViewModelProvider) {
    return new AlertActivity_MembersInjector(supertypeInjector, alertActivityViewModelProvider);
  }
}
