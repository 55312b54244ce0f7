/*
 * Declares the injection entry points of the app's component, built from StorageModule and
 * ManagerModule. Each inject method fills the members of one activity or receiver type.
 */
package sellaria.abdnbda.com.destinationalarm.Component;

import dagger.Component;

import sellaria.abdnbda.com.destinationalarm.DataLayer.StorageModule;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule;
import sellaria.abdnbda.com.destinationalarm.Receivers.GeoFenceReceiver;
import sellaria.abdnbda.com.destinationalarm.Receivers.LocationUpdateReceiver;
import sellaria.abdnbda.com.destinationalarm.View.AlertActivity;
import sellaria.abdnbda.com.destinationalarm.View.MainActivity;

import javax.inject.Singleton;

/**
 * Singleton scope lets the modules' singleton bindings live as one instance per component.
 */
@Singleton
@Component(modules={StorageModule.class,ManagerModule.class})
public interface DestinationAlarmComponent
{
  public void inject(MainActivity target);
  public void inject(LocationUpdateReceiver locationUpdateReceiver);
  public void inject(AlertActivity alertActivity);
  public void inject(GeoFenceReceiver geoFenceReceiver);

}
