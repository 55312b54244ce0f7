/*
 * Sets up crash reporting and then builds the app's one dependency graph when the process starts.
 * It keeps the graph in a field that getDestinationAlarmComponent returns, which is null before
 * onCreate runs.
 */
package sellaria.abdnbda.com.destinationalarm.ApplicationContext;

import android.app.Application;

import sellaria.abdnbda.com.destinationalarm.Component.DaggerDestinationAlarmComponent;
import sellaria.abdnbda.com.destinationalarm.Component.DestinationAlarmComponent;
import sellaria.abdnbda.com.destinationalarm.DataLayer.StorageModule;
import sellaria.abdnbda.com.destinationalarm.Managers.ManagerModule;
import sellaria.abdnbda.com.destinationalarm.R;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

/**
 * Crashes are sent as JSON over HTTP to formUri, and a toast shows the Crash_message string.
 */
@ReportsCrashes(mode = ReportingInteractionMode.TOAST,
resToastText = R.string.Crash_message,
formKey = "",
reportType = HttpSender.Type.JSON,
formUri = "https://reports.example/rest_api/report_crash/")
public class DestinationAlarmApplication
  extends Application
{
  DestinationAlarmComponent destinationAlarmComponent;

  @Override
  public void onCreate()
  {
    // Runs first so that crash reporting is already in place while the rest of onCreate builds the
    // graph.
    ACRA.init(this);
    super.onCreate();
    destinationAlarmComponent = DaggerDestinationAlarmComponent.builder()
      .managerModule(new ManagerModule(this))
      .storageModule(new StorageModule(this))
      .build();
  }

  public DestinationAlarmComponent getDestinationAlarmComponent()
  {
    return this.destinationAlarmComponent;
  }
}
