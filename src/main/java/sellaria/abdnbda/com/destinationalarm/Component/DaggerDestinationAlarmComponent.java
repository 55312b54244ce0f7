/*
 * Builds the app's object graph out of Provider objects. Each provider turns a StorageModule or
 * ManagerModule method into something consumers can request, and receives its own dependencies as
 * other providers. The Builder collects both modules, build rejects a missing one, and the private
 * constructor hands the builder to initialize, which assigns every field once. The four inject
 * methods then pass each activity or receiver to its members injector. That injector pulls values
 * from these shared providers, so all targets of one component get the same scoped GoogleApiClient
 * and alert manager.
 */
package sellaria.abdnbda.com.destinationalarm.Component;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.DataLayer.StorageModule;
import sellaria.abdnbda.com.destinationalarm.DataLayer.StorageModule_ProvideGsonFactory;
import sellaria.abdnbda.com.destinationalarm.DataLayer.StorageModule_ProvideLocationInformationStorerFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.IAlertManager;
import sellaria.abdnbda.com.destinationalarm.Managers.IDestinationAlertInitiator;
import sellaria.abdnbda.com.destinationalarm.Managers.IHttpProxy;
import sellaria.abdnbda.com.destinationalarm.Managers.ILocationProvider;
import sellaria.abdnbda.com.destinationalarm.Managers.ILocationToPlaceManger;
import sellaria.abdnbda.com.destinationalarm.Managers.INextUpdateIntervalCalculator;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideAlarmSetupFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideAlertManagerFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideContextFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideDestinationAlertInitiatorFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideGoogleApiClientFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideGoogleServicesLocationProviderFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideHttpProxyFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideLocationProviderFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideLocationToPlaceManagerFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideNextUpdateIntervalCalculatorFactory;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule_ProvideOkHttpClientFactory;
import sellaria.abdnbda.com.destinationalarm.Receivers.GeoFenceReceiver;
import sellaria.abdnbda.com.destinationalarm.Receivers.GeoFenceReceiver_MembersInjector;
import sellaria.abdnbda.com.destinationalarm.Receivers.LocationUpdateReceiver;
import sellaria.abdnbda.com.destinationalarm.Receivers.LocationUpdateReceiver_MembersInjector;
import sellaria.abdnbda.com.destinationalarm.Utils.LoggerProxy_Factory;
import sellaria.abdnbda.com.destinationalarm.View.AlertActivity;
import sellaria.abdnbda.com.destinationalarm.View.AlertActivity_MembersInjector;
import sellaria.abdnbda.com.destinationalarm.View.MainActivity;
import sellaria.abdnbda.com.destinationalarm.View.MainActivity_MembersInjector;
import sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel;
import sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel_Factory;
import sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel;
import sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel_Factory;

import javax.inject.Provider;

public final class DaggerDestinationAlarmComponent
  implements DestinationAlarmComponent
{
  /**
   * Wraps the module's Context. It is passed to the API client, alert manager, place manager,
   * destination initiator and both view models.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ILocationProvider> provideLocationProviderProvider;

  /**
   * Scoped, so the first client built is reused by every consumer of this component.
   */
  private Provider<GoogleApiClient> provideGoogleApiClientProvider;

  /**
   * Second ILocationProvider binding, built on the shared GoogleApiClient.
   */
  private Provider<ILocationProvider>
    provideGoogleServicesLocationProviderProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Storage proxy built with the Gson provider. It is taken by the interval calculator, the
   * initiator, the alarm-setup value, both view models, MainActivity and both receivers.
   */
  private Provider<IPersistentStorageProxy>
    provideLocationInformationStorerProvider;

  private Provider<INextUpdateIntervalCalculator>
    provideNextUpdateIntervalCalculatorProvider;

  private Provider<IAlertManager> provideAlertManagerProvider;

  private Provider<IDestinationAlertInitiator>
    provideDestinationAlertInitiatorProvider;

  private Provider<Boolean> provideAlarmSetupProvider;

  private Provider<ILocationToPlaceManger>
    provideLocationToPlaceManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<IHttpProxy> provideHttpProxyProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  /**
   * Members injectors set the injected members of objects the system creates, such as activities
   * and receivers, instead of constructing them.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<LocationUpdateReceiver>
    locationUpdateReceiverMembersInjector;

  private Provider<AlertActivityViewModel> alertActivityViewModelProvider;

  private MembersInjector<AlertActivity> alertActivityMembersInjector;

  private MembersInjector<GeoFenceReceiver> geoFenceReceiverMembersInjector;

  /**
   * Only build reaches this constructor, and only after checking both modules; the assert runs
   * only when assertions are enabled.
   */
  private DaggerDestinationAlarmComponent(Builder builder)
  {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields passed to it at that moment, so
   * a field used before its assignment line would be captured as null. For example,
   * provideGsonProvider must be set before the storage proxy, and the storage proxy before the
   * interval calculator.
   */
  private void initialize(final Builder builder)
  {

    this.provideContextProvider =
      ManagerModule_ProvideContextFactory.create(builder.managerModule);

    // This and provideGoogleServicesLocationProviderProvider share the type ILocationProvider.
    // Consumers tell them apart only by argument position, so swapping the two arguments swaps the
    // implementations without a compile error.
    this.provideLocationProviderProvider =
      ManagerModule_ProvideLocationProviderFactory.create(builder.managerModule);

    // ScopedProvider caches the first value from the wrapped factory and returns it on later
    // calls, so there is one API client per component.
    this.provideGoogleApiClientProvider =
      ScopedProvider.create(ManagerModule_ProvideGoogleApiClientFactory.create(
        builder.managerModule, provideContextProvider));

    this.provideGoogleServicesLocationProviderProvider =
      ManagerModule_ProvideGoogleServicesLocationProviderFactory.create(builder.managerModule, provideGoogleApiClientProvider);

    this.provideGsonProvider =
      StorageModule_ProvideGsonFactory.create(builder.storageModule);

    this.provideLocationInformationStorerProvider =
      StorageModule_ProvideLocationInformationStorerFactory.create(builder.storageModule, provideGsonProvider);

    this.provideNextUpdateIntervalCalculatorProvider =
      ManagerModule_ProvideNextUpdateIntervalCalculatorFactory.create(
        builder.managerModule, provideLocationInformationStorerProvider);

    // Also scoped, so the destination initiator and both receivers share one alert manager.
    this.provideAlertManagerProvider =
      ScopedProvider.create(ManagerModule_ProvideAlertManagerFactory.create(builder.managerModule, provideContextProvider));

    // Depends on six providers plus a logger, so it can only be created after all of them are
    // assigned above. The logger provider comes from LoggerProxy_Factory and needs no module.
    this.provideDestinationAlertInitiatorProvider =
      ManagerModule_ProvideDestinationAlertInitiatorFactory.create(
        builder.managerModule,
        provideLocationProviderProvider,
        provideGoogleServicesLocationProviderProvider,
        provideNextUpdateIntervalCalculatorProvider,
        provideLocationInformationStorerProvider,
        provideContextProvider,
        provideAlertManagerProvider,
        LoggerProxy_Factory.create());

    // Yields a Boolean derived from the storage proxy; MainActivityViewModel is its only consumer
    // here.
    this.provideAlarmSetupProvider =
      ManagerModule_ProvideAlarmSetupFactory.create(builder.managerModule, provideLocationInformationStorerProvider);

    this.provideLocationToPlaceManagerProvider =
      ManagerModule_ProvideLocationToPlaceManagerFactory.create(builder.managerModule, provideContextProvider);

    this.provideOkHttpClientProvider =
      ManagerModule_ProvideOkHttpClientFactory.create(builder.managerModule);

    // The OkHttpClient provider is unscoped, so no caching happens at this level; each request
    // goes back to the module method.
    this.provideHttpProxyProvider =
      ManagerModule_ProvideHttpProxyFactory.create(builder.managerModule, provideOkHttpClientProvider);

    // With the noOp members injector, the view model gets everything through its constructor and
    // no fields are set afterwards. The provider is unscoped, so each request builds a new view
    // model.
    this.mainActivityViewModelProvider =
      MainActivityViewModel_Factory.create(
        MembersInjectors.<MainActivityViewModel>noOp(),
        provideContextProvider,
        provideDestinationAlertInitiatorProvider,
        provideLocationProviderProvider,
        provideGoogleServicesLocationProviderProvider,
        provideAlarmSetupProvider,
        provideLocationInformationStorerProvider,
        provideGoogleApiClientProvider,
        provideLocationToPlaceManagerProvider,
        LoggerProxy_Factory.create(),
        provideHttpProxyProvider,
        provideGsonProvider);
    // Nothing is injected for the AppCompatActivity superclass; only the view model and the
    // storage proxy are set on MainActivity.
    this.mainActivityMembersInjector =
      MainActivity_MembersInjector.create(
        MembersInjectors.<android.support.v7.app.AppCompatActivity>noOp(), mainActivityViewModelProvider, provideLocationInformationStorerProvider);
    // LocationUpdateReceiver takes no view model, only managers, storage and the logger.
    this.locationUpdateReceiverMembersInjector =
      LocationUpdateReceiver_MembersInjector.create(
        MembersInjectors.<android.content.BroadcastReceiver>noOp(),
        provideNextUpdateIntervalCalculatorProvider,
        provideLocationInformationStorerProvider,
        provideLocationProviderProvider,
        provideDestinationAlertInitiatorProvider,
        provideAlertManagerProvider,
        LoggerProxy_Factory.create());
    // AlertActivityViewModel needs just the Context and the storage proxy.
    this.alertActivityViewModelProvider =
      AlertActivityViewModel_Factory.create(
        MembersInjectors.<AlertActivityViewModel>noOp(),
        provideContextProvider,
        provideLocationInformationStorerProvider);
    this.alertActivityMembersInjector =
      AlertActivity_MembersInjector.create(
        MembersInjectors.<android.support.v7.app.AppCompatActivity>noOp(), alertActivityViewModelProvider);
    // GeoFenceReceiver shares the scoped API client and alert manager with the rest of the graph.
    this.geoFenceReceiverMembersInjector =
      GeoFenceReceiver_MembersInjector.create(
        MembersInjectors.<android.content.BroadcastReceiver>noOp(),
        LoggerProxy_Factory.create(),
        provideAlertManagerProvider,
        provideLocationInformationStorerProvider,
        provideDestinationAlertInitiatorProvider,
        provideGoogleApiClientProvider);
  }

  /**
   * Each inject method delegates to its members injector, which sets the target's injected members
   * from the providers built in initialize.
   */
  @Override
  public void inject(MainActivity target)
  {
    mainActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LocationUpdateReceiver locationUpdateReceiver)
  {
    locationUpdateReceiverMembersInjector.injectMembers(locationUpdateReceiver);
  }

  @Override
  public void inject(AlertActivity alertActivity)
  {
    alertActivityMembersInjector.injectMembers(alertActivity);
  }

  @Override
  public void inject(GeoFenceReceiver geoFenceReceiver)
  {
    geoFenceReceiverMembersInjector.injectMembers(geoFenceReceiver);
  }

  /**
   * Collects the two modules. Both setters reject null at once and return the builder for
   * chaining.
   */
  public static final class Builder
  {
    private StorageModule storageModule;

    private ManagerModule managerModule;

    private Builder()
    {
    }

    /**
     * Throws IllegalStateException naming the first unset module, checking storageModule before
     * managerModule.
     */
    public DestinationAlarmComponent build()
    {
      if (storageModule == null)
      {
        throw new IllegalStateException("storageModule must be set");
      }
      if (managerModule == null)
      {
        throw new IllegalStateException("managerModule must be set");
      }
      return new DaggerDestinationAlarmComponent(this);
    }

    public Builder storageModule(StorageModule storageModule)
    {
      if (storageModule == null)
      {
        throw new NullPointerException("storageModule");
      }
      this.storageModule = storageModule;
      return this;
    }

    public Builder managerModule(ManagerModule managerModule)
    {
      if (managerModule == null)
      {
        throw new NullPointerException("managerModule");
      }
      this.managerModule = managerModule;
      return this;
    }
  }
}
