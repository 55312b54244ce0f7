/*
 * Drives the alarm flow through the real activities under Robolectric: picking a destination on
 * the map, starting and stopping the alarm, location fixes arriving while it is set, geofence
 * broadcasts, and the alert screen's ringing and buttons. Each test reaches its state through
 * AppHost's helpers, which deliver fixes, tap views and run the main looper. It then checks what
 * the app leaves behind: snackbar texts, values in the app's storage, the GPS requests still
 * registered and the next activity started. The started-activity queue is consumed in order, so it
 * is cleared where earlier steps also start an activity.
 */
package sellaria.abdnbda.com.destinationalarm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Vibrator;
import android.widget.TextView;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sellaria.abdnbda.com.destinationalarm.Model.MyLocation;
import sellaria.abdnbda.com.destinationalarm.Receivers.GeoFenceReceiver;
import sellaria.abdnbda.com.destinationalarm.View.AlertActivity;
import sellaria.abdnbda.com.destinationalarm.View.MainActivity;
import sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlarmTest extends AppHost {
    /** About 6.8 km east of the start: 7 minutes away at the speed floor. */
    private static final LatLng FAR = new LatLng(LATITUDE, 13.505);

    /**
     * The first fix gives the main screen a position, the map tap sets the destination, and idle
     * lets the map's work finish before Start is tapped.
     */
    private MainActivity startAlarmTo(LatLng destination) {
        fix(LATITUDE, LONGITUDE);
        MainActivity activity = launchMain().get();
        map(activity).getOnMapClickListener().onMapClick(destination);
        idle();
        click(activity, R.id.start_alarm);
        return activity;
    }

    private List<Long> backgroundIntervals() {
        List<Long> intervals = new ArrayList<>();
        // Robolectric lists every request still registered for the GPS provider; a stopped tracker
        // disappears from this list.
        for (LocationRequest request : shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER)) {
            intervals.add(request.getIntervalMillis());
        }
        // Long.valueOf makes this call remove(Object) rather than remove(int index); it drops only
        // the first 1000 ms entry, so any further one stays visible to the assertions.
        intervals.remove(Long.valueOf(1000)); // the main screen's own listener
        return intervals;
    }

    private void assertAlertStarted() {
        // Consumes the oldest started activity, so two calls check two separate launches.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startAlarmTracksStoresTheStateAndConfirms() {
        MainActivity activity = startAlarmTo(FAR);

        assertEquals("Alarm is set", snackbarText(activity));
        assertEquals("true", storage().retrieve("IsAlarmSetup", false));
        assertEquals(13.505, storage().retrieveObject("DestinationLocation", MyLocation.class).longitude, 1e-9);
        // Exactly one background request remains, every 10000 ms, beside the main screen's own.
        assertEquals("[10000]", backgroundIntervals().toString());
        assertTrue(activity.findViewById(R.id.stop_alarm).isEnabled());
    }

    @Test
    public void startAlarmRefusesWithoutLocationAndAsksBeforeReplacing() {
        MainActivity withoutFix = launchMain().get();
        click(withoutFix, R.id.start_alarm);
        assertEquals("Location information is needed to set the alarm", snackbarText(withoutFix));

        // A fix that comes before the map is ready: no destination yet, so the alarm is refused.
        MainActivity mapLoading = Robolectric.buildActivity(MainActivity.class).create().start().get();
        // Built only through create and start, so the map has not reported ready; the view model
        // is taken by reflection to feed it a fix and a click directly.
        MainActivityViewModel viewModel = ReflectionHelpers.getField(mapLoading, "mMainActivityViewModel");
        Location early = new Location(LocationManager.GPS_PROVIDER);
        early.setLatitude(LATITUDE);
        early.setLongitude(LONGITUDE);
        viewModel.onLocationChanged(early);
        viewModel.onStartAlarmButtonClicked(mapLoading.findViewById(R.id.start_alarm));
        idle();
        assertEquals("Location information is needed to set the alarm", snackbarText(mapLoading));
        // Once the map is ready, the destination marker stands at that fix.
        assertEquals(LONGITUDE, map(mapLoading).getMarkers().get(0).getPosition().longitude, 1e-9);

        MainActivity activity = startAlarmTo(FAR);
        // A second tap while an alarm is set asks before replacing it.
        click(activity, R.id.start_alarm);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("An alarm is already set. Replace it?", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void startAlarmInsideTheRadiusRingsAtOnceWithTheChosenRadius() {
        fix(LATITUDE, LONGITUDE);
        MainActivity activity = launchMain().get();
        map(activity).getOnMapClickListener().onMapClick(new LatLng(LATITUDE, 13.417)); // about 800 m
        // Five taps on increase bring the stored radius to 1000 m, more than the about 800 m to
        // the destination, so the start already lies inside the radius.
        for (int i = 0; i < 5; i++) {
            click(activity, R.id.increase_radius);
        }
        // Taken before the tap, so the stored AlarmStartTime must be at or after it.
        long before = System.currentTimeMillis();
        click(activity, R.id.start_alarm);

        assertAlertStarted();
        assertEquals("1000", storage().retrieve("DestinationRadiusOfInterest", 500));
        assertTrue(Long.parseLong(storage().retrieve("AlarmStartTime", 0)) >= before);
        // Ringing at once leaves no background tracking request.
        assertEquals("[]", backgroundIntervals().toString());
    }

    @Test
    public void stopAlarmStopsTrackingAndClearsTheState() {
        MainActivity activity = startAlarmTo(FAR);
        click(activity, R.id.stop_alarm);

        assertEquals("Alarm is stopped", snackbarText(activity));
        assertEquals("false", storage().retrieve("IsAlarmSetup", true));
        assertNull(storage().retrieveObject("DestinationLocation", MyLocation.class));
        assertEquals("[]", backgroundIntervals().toString());
        assertFalse(activity.findViewById(R.id.stop_alarm).isEnabled());
    }

    @Test
    public void locationUpdatesRescheduleUntilInsideTheRadiusThenRing() {
        startAlarmTo(FAR);
        // Empties the started-activity queue so the null check below sees only what the next fix
        // starts.
        shadowOf(app).clearNextStartedActivities();

        fix(LATITUDE, 13.46); // 3.7 km to go
        assertEquals("true", storage().retrieve("IsAlarmSetup", false));
        assertEquals(13.505, storage().retrieveObject("DestinationLocation", MyLocation.class).longitude, 1e-9);
        assertEquals("[10000]", backgroundIntervals().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        // 0.002 degrees of longitude at this latitude is about 135 m, close enough to be inside
        // the radius, so this fix rings.
        fix(LATITUDE, 13.503);
        assertAlertStarted();
    }

    @Test
    public void locationUpdateAfterArrivalStopsTracking() {
        startAlarmTo(FAR);
        // Marking the destination as reached before the next fix makes that fix end tracking
        // instead of rescheduling.
        storage().store("DestinationReached", true);

        fix(LATITUDE, 13.46);
        assertEquals("false", storage().retrieve("IsAlarmSetup", true));
        assertEquals("[]", backgroundIntervals().toString());
    }

    private static Intent geofenceEvent(int transition) {
        // The extras carry the error code and the transition type that the receiver reads from the
        // intent.
        return GeoFenceReceiver.getIntent()
                .putExtra("gms_error_code", -1)
                .putExtra("com.google.android.location.intent.extra.transition", transition);
    }

    @Test
    public void geofenceEnterOrDwellRingsOtherTransitionsOnlyLog() {
        // An exit neither rings nor starts anything; idle lets the broadcast reach the receiver.
        app.sendBroadcast(geofenceEvent(Geofence.GEOFENCE_TRANSITION_EXIT));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(geofenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER));
        idle();
        assertAlertStarted();
        // A dwell starts the alert again, as an enter did just before.
        app.sendBroadcast(geofenceEvent(Geofence.GEOFENCE_TRANSITION_DWELL));
        idle();
        assertAlertStarted();
    }

    @Test
    public void geofenceClientConnectedRemovesTheProximityAlert() {
        storage().store("IsAlarmSetup", true);
        storage().store("DestinationRadiusOfInterest", 800);
        GeoFenceReceiver receiver = new GeoFenceReceiver();
        receiver.onReceive(app, geofenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER));
        // onConnected, after an enter event, is what clears the stored alarm flag and removes the
        // radius key.
        receiver.onConnected(null);

        assertEquals("false", storage().retrieve("IsAlarmSetup", true));
        // The default comes back only when the key is absent, so "none" shows the radius was
        // removed rather than overwritten.
        assertEquals("none", storage().retrieve("DestinationRadiusOfInterest", "none"));
    }

    private static String text(AlertActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void alertScreenShowsTheArrivalRingsAndVibratesOncePerArrival() {
        // Every media source reports a 3000 ms duration so the ringtone's player can prepare under
        // Robolectric, and the alarm stream is given a non-zero volume.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
        long setupTime = 1767225600000L;
        // The expected text below formats this time with the same pattern in the default time
        // zone, so the check does not depend on the machine's zone.
        storage().store("AlarmStartTime", setupTime);
        storage().store("DestinationRadiusOfInterest", 800);
        storage().store("DestinationAddress", "Central Station,Mitte");
        storage().store("DestinationReached", false);

        ActivityController<AlertActivity> controller = Robolectric.buildActivity(AlertActivity.class).setup();
        idle();
        AlertActivity activity = controller.get();
        assertEquals("Alarm setup time : " + new SimpleDateFormat("dd/MMMM/yy HH:mm:ss").format(new Date(setupTime)),
                text(activity, R.id.alarm_start_time));
        // Only the prefix is checked because the current time keeps changing.
        assertTrue(text(activity, R.id.current_time).startsWith("Current time : "));
        assertEquals("You have arrived within 800 m of Central Station,Mitte.", text(activity, R.id.destination_info));
        // The ringtone lives in the view model and is reached through two reflective field reads.
        Ringtone ringtone = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "alertActivityViewModel"), "ringtone");
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(ringtone.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());

        click(activity, R.id.stop_alarm);
        assertFalse(ringtone.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());

        // Stopping and restarting the activity must not start vibrating again for the same
        // arrival.
        controller.stop().start();
        assertFalse(shadowOf(vibrator).isVibrating());

        click(activity, R.id.back);
        // Back leads to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
