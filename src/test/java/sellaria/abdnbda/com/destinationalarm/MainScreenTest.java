package sellaria.abdnbda.com.destinationalarm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.acra.ACRA;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import sellaria.abdnbda.com.destinationalarm.View.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppHost {

    private static TextView radiusLabel(Activity activity) {
        return activity.findViewById(R.id.radius_of_interest);
    }

    private static EditText searchBox(MainActivity activity) {
        // The autocomplete fragment's root view is used as the search field, so this cast fails if
        // that view is anything but an EditText.
        return (EditText) activity.getSupportFragmentManager().findFragmentById(R.id.google_auto_complete_search).getView();
    }

    private static void assertAt(double latitude, double longitude, LatLng position) {
        assertEquals(latitude, position.latitude, 1e-9);
        assertEquals(longitude, position.longitude, 1e-9);
    }

    @Test
    public void startOpensTheMainScreenAndCountsEachOpen() {
        fix(LATITUDE, LONGITUDE);
        ActivityController<MainActivity> controller = launchMain();
        MainActivity activity = controller.get();

        assertNotNull(ACRA.getErrorReporter());
        assertEquals("Destination Alarm", ((Toolbar) activity.findViewById(R.id.my_toolbar)).getTitle());
        assertEquals("Search destination", searchBox(activity).getHint().toString());
        // 500 m is the starting radius, matching the 500 default that RulesTest reads from
        // storage.
        assertEquals("500 m", radiusLabel(activity).getText().toString());
        assertEquals("Start alarm", ((TextView) activity.findViewById(R.id.start_alarm)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.google_map).getView().isShown());
        assertNotNull(map(activity).getOnMapClickListener());
        // The count is read back as a string; one launch from an empty store gives "1".
        assertEquals("1", storage().retrieve("ApplicationOpenCount", "0"));

        // A stop and start of the same activity, without recreating it, counts as a second open.
        controller.stop().start();
        assertEquals("2", storage().retrieve("ApplicationOpenCount", "0"));
    }

    @Test
    public void myLocationFollowsTheFixOrWarnsWhenLocationIsOff() {
        fix(LATITUDE, LONGITUDE);
        MainActivity activity = launchMain().get();
        GoogleMap map = map(activity);
        assertAt(LATITUDE, LONGITUDE, map.getCameraPosition().target);

        fix(48.137, 11.575);
        click(activity, R.id.my_location);
        assertAt(48.137, 11.575, map.getCameraPosition().target);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);

        // With location off, the same button reports through a snackbar.
        setLocationEnabled(false);
        click(activity, R.id.my_location);
        assertEquals("Unable to fetch location", snackbarText(activity));
    }

    @Test
    public void locationOffDialogOpensSettingsOrWarnsOnCancel() {
        setLocationEnabled(false);
        ActivityController<MainActivity> controller = launchMain();
        // Launching with location off shows this dialog at once, before any user action.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Location is off. Turn it on in settings?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // Location is still off after the restart; the negative button of the latest dialog ends
        // in the toast below.
        controller.stop().start();
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Location is disabled: the alarm cannot track you", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapTapMovesTheDestinationAndNamesThePlace() {
        // Without a fix a map tap places nothing, so the marker list stays empty.
        MainActivity withoutFix = launchMain().get();
        map(withoutFix).getOnMapClickListener().onMapClick(new LatLng(52.525, 13.369));
        idle();
        assertTrue(map(withoutFix).getMarkers().isEmpty());

        fix(LATITUDE, LONGITUDE);
        MainActivity activity = launchMain().get();
        GoogleMap map = map(activity);
        // Queues a two-line address at 0, 0; the tap position, not these coordinates, is what the
        // marker and circle use below.
        geocoderFinds("Central Station", "Mitte", 0, 0);

        map.getOnMapClickListener().onMapClick(new LatLng(52.525, 13.369));
        idle();

        assertAt(52.525, 13.369, map.getMarkers().get(0).getPosition());
        assertAt(52.525, 13.369, map.getCircles().get(0).getCenter());
        // Address lines are joined by a comma with no space.
        assertEquals("Central Station,Mitte", searchBox(activity).getText().toString());

        // Emptied first so that only the one-line address added next is found; a missing second
        // line leaves just the first.
        GeocoderHost.addresses.clear();
        geocoderFinds("Central Station", null, 0, 0);
        map.getOnMapClickListener().onMapClick(new LatLng(52.526, 13.369));
        idle();
        assertEquals("Central Station", searchBox(activity).getText().toString());
    }

    @Test
    public void placeSearchMovesTheDestinationOrWarnsWithoutLocation() {
        MainActivity withoutFix = launchMain().get();
        geocoderFinds("Alexanderplatz", null, 52.5219, 13.4132);
        // With no fix the search warns by toast, where the buttons use a snackbar.
        searchBox(withoutFix).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("Unable to fetch location", ShadowToast.getTextOfLatestToast());

        fix(LATITUDE, LONGITUDE);
        MainActivity activity = launchMain().get();
        GoogleMap map = map(activity);
        // The address queued before the first launch still answers this search, and marker, circle
        // and camera all move to its coordinates.
        searchBox(activity).setText("Alexanderplatz");
        searchBox(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();

        assertAt(52.5219, 13.4132, map.getMarkers().get(0).getPosition());
        assertAt(52.5219, 13.4132, map.getCircles().get(0).getCenter());
        assertAt(52.5219, 13.4132, map.getCameraPosition().target);
    }

    @Test
    public void destinationButtonMovesTheCameraOrWarnsWithoutDestination() {
        MainActivity withoutFix = launchMain().get();
        click(withoutFix, R.id.destination);
        assertEquals("Unable to fetch location", snackbarText(withoutFix));

        fix(LATITUDE, LONGITUDE);
        MainActivity activity = launchMain().get();
        GoogleMap map = map(activity);
        // The tap sets the destination; the my-location press then moves the camera away, so the
        // destination press must bring it back.
        map.getOnMapClickListener().onMapClick(new LatLng(52.5, 13.3));
        fix(48.137, 11.575);
        click(activity, R.id.my_location);

        click(activity, R.id.destination);
        CameraPosition camera = map.getCameraPosition();
        assertAt(52.5, 13.3, camera.target);
        assertEquals(15f, camera.zoom, 0f);
    }

    @Test
    public void radiusStepsByHundredMetresNeverBelowFiveHundred() {
        fix(LATITUDE, LONGITUDE);
        MainActivity activity = launchMain().get();
        GoogleMap map = map(activity);

        click(activity, R.id.increase_radius);
        assertEquals("600 m", radiusLabel(activity).getText().toString());
        assertEquals(600, map.getCircles().get(0).getRadius(), 0);
        assertEquals(15.5f, map.getCameraPosition().zoom, 0f);

        for (int i = 0; i < 4; i++) {
            click(activity, R.id.increase_radius);
        }
        assertEquals("1000 m", radiusLabel(activity).getText().toString());
        click(activity, R.id.increase_radius);
        assertEquals("1.1 km", radiusLabel(activity).getText().toString());
        assertEquals(14.5f, map.getCameraPosition().zoom, 0f);

        // From 1100 m, eight steps down would reach 300 m, but the radius stops at 500 after six:
        // 1000, 900, 800, 700, 600, 500.
        for (int i = 0; i < 8; i++) {
            click(activity, R.id.decrease_radius);
        }
        assertEquals("500 m", radiusLabel(activity).getText().toString());
        assertEquals(500, map.getCircles().get(0).getRadius(), 0);
    }

    @Test
    public void alarmToneIsPickedAndKeptOnSilentOrCancel() {
        MainActivity activity = launchMain().get();
        shadowOf(activity).clickMenuItem(R.id.action_choose_alarm_tone);
        // The menu item starts the system ringtone picker for a result; its intent is replayed
        // below to feed answers back.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());

        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        // A picked tone is kept under AlarmUri in its string form.
        assertEquals(tone.toString(), storage().retrieve("AlarmUri", ""));

        // Neither an OK result with no picked tone nor a cancel overwrites the stored tone.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, (Uri) null));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(tone.toString(), storage().retrieve("AlarmUri", ""));
    }

    @Test
    public void logFileGetsATimestampedLine() throws Exception {
        fix(LATITUDE, LONGITUDE);
        MainActivity activity = launchMain().get();
        // Changing the radius is what writes the line checked below.
        click(activity, R.id.increase_radius);

        File log = new File(Environment.getExternalStorageDirectory(), "da_log.log");
        String lines = new String(Files.readAllBytes(log.toPath()));
        // (?s) lets .* cross newlines, so earlier lines may come first, but the radius line must
        // be last, followed only by whitespace; before it come a four-digit number and an h:mm:ss
        // time.
        assertTrue(lines, lines.matches("(?s).*\\d{4}.*\\d+:\\d\\d:\\d\\d.* DestinationCalcMAVM:Radius of interest : 600\\s*"));
    }
}
