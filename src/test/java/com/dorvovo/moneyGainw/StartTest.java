/*
 * Drives the app's start from SplashActivity under Robolectric against the in-process
 * BackendServer, checking where each kind of stored user ends up. storeUser seeds the prefs the
 * start reads. stoppedAtSplash runs the splash long enough for its dialog, proves no next screen
 * was started, and returns that dialog's message for the test to compare.
 */
package com.dorvovo.moneyGainw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    /**
     * Writes the id into prefs "savedata" with commit, which writes synchronously, so the id is in
     * place before the activity built afterwards reads it.
     */
    static void storeUser(String id) {
        RuntimeEnvironment.getApplication().getSharedPreferences("savedata", 0).edit().putString("USERID", id).commit();
    }

    /** The start up to the dialog that stops it at the splash screen. */
    static String stoppedAtSplash(String title) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(1500);
        String message = message(alert(title));
        // No started activity shows that the dialog halted the start rather than appearing while
        // the next screen was launched.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        return message;
    }

    @Test
    public void newUserReachesTheLoginForm() {
        LoginActivity login = startApp(LoginActivity.class);
        assertNotNull(login.findViewById(R.id.login_btn));
        assertNotNull(login.termsCheckBox);
    }

    @Test
    public void storedActiveUserReachesMainWithBalanceFromTheBackend() {
        storeUser("1");
        MainActivity main = startApp(MainActivity.class);
        TextView amount = main.findViewById(R.id.amount_txt);
        // The balance comes from the backend asynchronously, so the text starts empty; 2500 points
        // show as 2.5 USD, the backend's points times its rate with trailing zeros stripped.
        waitFor("the balance", () -> amount.getText().length() > 0);
        assertEquals("2500", amount.getText().toString());
        assertEquals("2.5", text(main.findViewById(R.id.convert_amount_txt)));
    }

    @Test
    public void blockedUserIsStoppedAtTheStart() {
        // check_splash_user.php answers BLOCK for any user whose status is not "active".
        storeUser("2");
        assertEquals("You are blocked by admin", stoppedAtSplash("Note"));
    }

    @Test
    public void otherAppVersionAsksForAnUpdate() {
        synchronized (BackendServer.LOCK) {
            BackendServer.settings.put("android_update", "1.1");
        }
        assertEquals("To Continue with our apps please update our app", stoppedAtSplash("Update Needed"));
    }

    @Test
    public void offlineStartOffersARetryThatGoesOn() {
        storeUser("1");
        String port = System.getProperty("backend.port");
        System.setProperty("backend.port", "1"); // nothing listens there
        try {
            assertEquals("Check your internet connection and try again", stoppedAtSplash("No Connection"));
        } finally {
            // Restored even when the assertion fails, so later tests see the original port.
            System.setProperty("backend.port", port);
        }
        // The stored user 1 is active, so retrying goes on past the splash to Main.
        alert("No Connection").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(MainActivity.class);
    }
}
