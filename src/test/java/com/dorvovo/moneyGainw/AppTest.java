package com.dorvovo.moneyGainw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What every test shares: the backend stand-in, the main looper, and following the app from screen to screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void seedBackend() {
        BackendServer.reset();
    }

    /** Lets answers still on their way arrive while this test's screens are alive, so none reaches the next test's start. */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (Volley answers arrive from its own threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen the app opened last, launched the way the system would. */
    static <T extends Activity> T next(Class<T> type) {
        waitFor(type.getSimpleName() + " to be started",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        opened = Robolectric.buildActivity(type, intent).setup();
        return type.cast(opened.get());
    }

    static ActivityController<? extends Activity> opened;

    /** Taps the count of the screen opened last, which reopens it: the old screen finishes, and once destroyed its poll is gone. */
    static void countTapReopens(Handler poll, Runnable poller) {
        ActivityController<? extends Activity> old = opened;
        old.get().findViewById(R.id.count).performClick();
        FragmentActivity reopened = (FragmentActivity) next(old.get().getClass());
        assertTrue(old.get().isFinishing());
        assertTrue(poll.hasCallbacks(poller));
        old.pause().stop().destroy();
        assertFalse(poll.hasCallbacks(poller));
        waitFor("the reopened screen's first answer", () -> reopened.getSupportFragmentManager().findFragmentByTag("LOADING") == null);
    }

    /** The app's start: SplashActivity, its 1.5 s delay, the update and session checks, then the screen they lead to. */
    static <T extends Activity> T startApp(Class<T> type) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(1500);
        return next(type);
    }

    /** Logs the active user of the seed data in through the login form, as a user would. */
    static MainActivity logIn() {
        LoginActivity login = startApp(LoginActivity.class);
        login.emailField.setText("active@example.com");
        login.passwordField.setText("123456");
        login.termsCheckBox.setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        return next(MainActivity.class);
    }

    static AlertDialog alert(String title) {
        waitFor("dialog " + title, () -> shown(d -> d instanceof AlertDialog
                && title.equals(text(d.findViewById(androidx.appcompat.R.id.alertTitle)))) != null);
        return (AlertDialog) shown(d -> d instanceof AlertDialog && title.equals(text(d.findViewById(androidx.appcompat.R.id.alertTitle))));
    }

    /** The latest dialog showing that matches. */
    static Dialog shown(Predicate<Dialog> match) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && match.test(dialogs.get(i))) return dialogs.get(i);
        }
        return null;
    }

    static boolean showing(androidx.fragment.app.DialogFragment fragment) {
        return fragment.getDialog() != null && fragment.getDialog().isShowing();
    }

    static String message(Dialog dialog) {
        return text(dialog.findViewById(android.R.id.message));
    }

    static String text(View view) {
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The ad stand-in's placeholder, once it shows. */
    static Dialog ad() {
        waitFor("the ad placeholder", () -> shown(d -> "Ad".equals(text(adBlock(d)))) != null);
        return shown(d -> "Ad".equals(text(adBlock(d))));
    }

    static View adBlock(Dialog dialog) {
        View content = dialog.findViewById(android.R.id.content);
        View root = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0 ? ((ViewGroup) content).getChildAt(0) : null;
        return root instanceof ViewGroup && ((ViewGroup) root).getChildCount() == 2 ? ((ViewGroup) root).getChildAt(0) : null;
    }

    /** Closes the ad placeholder with its close button. */
    static void closeAd() {
        Dialog ad = ad();
        View root = ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(root);
        ((ViewGroup) root).getChildAt(1).performClick();
        idle();
    }
}
