/*
 * Robolectric tests that start MainActivity through the package's launcher intent and check the
 * action bar, the credits dialog, the link buttons and the map image. Before each test, launch
 * resolves the launch intent, checks that it targets MainActivity and sets up a fresh activity.
 * Each test then clicks views and reads the started intents, dialogs and toasts through
 * Robolectric shadows.
 */
package com.example.andreacornini.ari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.Toast;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The exact data string the map click must put in its view intent.
     */
    private static final String MAP =
            "https://www.google.it/maps/place/Example+Street+1,+00000+Exampletown/@0.0,0.0,20z";

    private Application application;
    private MainActivity activity;

    /** Starts the app as the launcher does: the package's launch intent, built and set up. */
    @Before
    public void launch() {
        application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // If the manifest's launcher entry points anywhere else, every test fails here.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so all click listeners exist before any test
        // clicks.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void launchShowsTheMainScreen() {
        // The title must be held as a String, because String.equals rejects any other CharSequence
        // type even when its text matches.
        assertEquals("ARI", activity.getSupportActionBar().getTitle());
        // The map listener is the last thing onCreate sets, after every other lookup.
        assertTrue(activity.findViewById(R.id.imageView2).hasOnClickListeners());
    }

    @Test
    public void creditsOpenADialogThatOkCloses() {
        activity.findViewById(R.id.txtCredits).performClick();
        // The cast fails if the credits dialog is not the support-library AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Credits", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Developed by"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the queued main-looper work lets the dismissal finish before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachButtonOpensItsPageAndFades() {
        // Pairs of view id and expected URL; each click must start at least one intent, or started
        // is null and the loop fails.
        Object[][] pages = {
            {R.id.btnHomepage, "http://www.radioclub.example"},
            {R.id.btnMeteo, "http://meteo.radioclub.example/index.htm"},
            {R.id.btnContest, "http://www.radioclub.example/contest.asp"},
            {R.id.btnSegnaliTerra, "http://www.radioclub.example/sito_sdt/realtime.php"},
            {R.id.btnProtezioneCivile, "http://www.radioclub.example/Lasezione_prociv.asp"},
            {R.id.btnSezione, "http://www.radioclub.example/Lasezione.asp"},
            {R.id.btnAttività, "http://www.radioclub.example/Lasezione_Attivita_gener.asp"},
            {R.id.btnForum, "http://www.radioclub.example/Forum/default.asp"},
            {R.id.btnFacebook, "https://www.facebook.com/radioclubexample"},
            {R.id.btnYoutube, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"},
            {R.id.btnEventiSpeciali, "http://www.radioclub.example/LaSezione_eventiSpeciali.asp"},
            {R.id.btnProgettiSoci, "http://www.radioclub.example/Lasezione_progettiSoci.asp"},
        };
        for (Object[] page : pages) {
            View button = activity.findViewById((Integer) page[0]);
            button.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(page[1], started.getDataString());
            // The clicked button itself must carry an alpha (fade) animation once it has been
            // clicked.
            assertTrue(button.getAnimation() instanceof AlphaAnimation);
        }
    }

    @Test
    public void mapOpensTheMapOrToastsWhenNoAppCan() {
        View map = activity.findViewById(R.id.imageView2);
        map.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(MAP, started.getDataString());

        // From here on startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, as on a device with no map app.
        shadowOf(application).checkActivities(true);
        String message = null;
        // Records the framework's own failure message, so the toast text can be compared with it;
        // message stays null if the intent resolves.
        try {
            activity.startActivity(started);
        } catch (ActivityNotFoundException e) {
            message = e.getMessage();
        }
        // This second click fails inside the activity, which must catch the error and show a long
        // toast with that message.
        map.performClick();
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // The failure must not close the activity.
        assertFalse(activity.isFinishing());
    }
}
