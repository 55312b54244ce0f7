/*
 * Checks the app's update prompt and crash reporting against a local BackendStandIn. Each test
 * gets a fresh server on a temporary version.json, with the app pointed at its port, and the
 * server is stopped afterwards. serveVersion rewrites that file, which the server reads again on
 * every request. updateDialogOnOpen stores an open count, launches the main screen and returns the
 * newest alert dialog, or null when none was shown.
 */
package sellaria.abdnbda.com.destinationalarm;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendStandIn;
import sellaria.abdnbda.com.destinationalarm.ApplicationContext.DestinationAlarmApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackendTest extends AppHost {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File versionFile;
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        versionFile = folder.newFile("version.json");
        // Port 0 lets the system pick a free port; getPort reads back the one chosen.
        backend = new BackendStandIn(0, versionFile.getPath());
        pointBackendAt(backend.getPort());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void serveVersion(String version) throws Exception {
        Files.write(versionFile.toPath(), ("{\"Version\":\"" + version + "\",\"VersionInfo\":\"Faster alarms\"}").getBytes());
    }

    private AlertDialog updateDialogOnOpen(int openCount) {
        // The count stored before launch decides whether the check runs: with a differing version,
        // 0, 10 and 20 bring the dialog, while 5 does not.
        storage().store("ApplicationOpenCount", openCount);
        launchMain();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newVersionOffersTheMarketOrWarnsWithoutOne() throws Exception {
        serveVersion("1.1");
        AlertDialog dialog = updateDialogOnOpen(0);
        assertEquals("Faster alarms", shadowOf(dialog).getMessage().toString());
        assertEquals("A new version is available", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=sellaria.abdnbda.com.destinationalarm",
                shadowOf(app).getNextStartedActivity().getData().toString());

        // From here an intent that no activity handles makes startActivity throw, as when no
        // market app is installed, and that leads to the toast checked below.
        shadowOf(app).checkActivities(true);
        updateDialogOnOpen(10).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionIsAskedOnTheFirstAndEveryTenthOpenOnlyWhenItDiffers() throws Exception {
        serveVersion("1.1");
        assertNull(updateDialogOnOpen(5));
        assertTrue(updateDialogOnOpen(20).isShowing());
        // Without this the dialog from open 20 would still be the latest, and the null check below
        // would fail.
        ShadowAlertDialog.reset();

        serveVersion("1.0");
        assertNull(updateDialogOnOpen(30));
    }

    @Test
    public void crashShowsTheToastAndPostsTheReport() throws Exception {
        ACRA.getErrorReporter().handleException(new IllegalStateException("alarm crashed"));

        // The report is posted on another thread, so this waits up to 200 × 50 ms, about 10 s, and
        // stops as soon as both the report and the toast exist.
        for (int i = 0; i < 200 && (backend.getReports().isEmpty() || ShadowToast.getTextOfLatestToast() == null); i++) {
            Thread.sleep(50);
        }
        assertTrue(backend.getReports().get(0).contains("alarm crashed"));
        assertEquals(app.getString(R.string.Crash_message), ShadowToast.getTextOfLatestToast());
        // Outside the tests, reports go out encrypted.
        assertTrue(DestinationAlarmApplication.class.getAnnotation(ReportsCrashes.class).formUri().startsWith("https://"));
    }
}
