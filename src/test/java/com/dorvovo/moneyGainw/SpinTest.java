/*
 * Tests SpinActivity: the prize under the pointer, the limit of 5 spins, the bonus ad that starts
 * a wait, and the poll that shows the time left and later restores the tasks. spinAndCollect plays
 * one full spin and returns the win text. The static random is seeded so the wheel's stop angle,
 * and so the prize, is fixed. prizeForAngle is also checked on its own for each angle.
 */
package com.dorvovo.moneyGainw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SpinTest extends AppTest {

    private static BackendServer.User user() {
        return BackendServer.users.get("1");
    }

    private static SpinActivity openSpin(MainActivity main) {
        main.findViewById(R.id.spin_btn).performClick();
        return next(SpinActivity.class);
    }

    /** Start, the wheel stops, Collect: the win dialog's text; the ad shows and the countdown runs out. */
    private static String spinAndCollect(SpinActivity spin) {
        // Start must be enabled, and the click must give the wheel an animation; 3600 ms of looper
        // time lets it stop.
        assertTrue(spin.startButton.isEnabled());
        spin.startButton.performClick();
        assertNotNull(spin.wheelImage.getAnimation());
        idleFor(3600);
        waitFor("the win dialog", () -> spin.winDialog != null && spin.winDialog.isShowing());
        Dialog win = spin.winDialog;
        String shown = text(win.findViewById(R.id.point_show));
        // Collect closes the win dialog and shows the ad. The start button then counts 3, 2, 1, 0
        // and returns to Play Spin, one second apart.
        win.findViewById(R.id.collect_btn).performClick();
        idle();
        ad();
        assertFalse(win.isShowing());
        for (String s : new String[] {"3", "2", "1", "0", "Play Spin"}) {
            assertEquals(s, spin.startButton.getText().toString());
            idleFor(1000);
        }
        return shown;
    }

    @Test
    public void spinWinsThePrizeUnderThePointerThenTheBonusStartsTheWait() {
        synchronized (BackendServer.LOCK) {
            // A count of 4 leaves exactly one paid spin before the limit.
            user().counts.put("spin", 4);
        }
        MainActivity main = logIn();
        SpinActivity spin;
        synchronized (BackendServer.LOCK) { // no answer yet: the loading dialog shows
            spin = openSpin(main);
            idle();
            assertTrue(spin.loadingDialog.getDialog().isShowing());
        }
        SpinActivity s = spin;
        waitFor("the wait poll", () -> !s.loadingDialog.isAdded());
        waitFor("the count", () -> "4/5".equals(text(s.countText)));
        assertEquals(View.VISIBLE, spin.taskTab.getVisibility());

        SpinActivity.random.setSeed(86); // stops at 357: the pointer is 3 degrees into the wheel
        // The 18-point prize takes the user from 2500 to 2518, and the spin count reaches 5.
        assertEquals("Congratulation \n you win 18 point !", spinAndCollect(spin));
        waitFor("the spin to count", () -> user().count("spin") == 5);
        assertEquals(2518, user().points);

        // one more spin over the limit: refused, the screen reloads its status
        spinAndCollect(spin);
        // The refused spin pays nothing. The reloaded status disables Start, shows 5/5 and reveals
        // the bonus button.
        waitFor("the bonus button", () -> s.bonusButton.getVisibility() == View.VISIBLE);
        assertFalse(spin.startButton.isEnabled());
        assertEquals("5/5", text(spin.countText));
        assertEquals(2518, user().points);

        spin.bonusButton.performClick();
        idle();
        adBlock(ad()).performClick();
        // The bonus adds bonusAmount. The wait it starts is shown in minutes 04 or 05, and the
        // backend holds a spin wait end.
        waitFor("the bonus points", () -> user().points == 2518 + BackendServer.bonusAmount);
        waitFor("the time left", () -> s.resultText.getVisibility() == View.VISIBLE);
        assertTrue(text(spin.resultText).matches("Wait 0[45]:\\d\\d for next task"));
        assertEquals(View.GONE, spin.taskTab.getVisibility());
        assertNotNull(user().waitEnds.get("spin"));
    }

    @Test
    public void prizeForAngleCoversEverySectorAndItsEdges() {
        // Every angle from 1 to 360 must map to some prize.
        for (int angle = 1; angle <= 360; angle++) assertNotNull("angle " + angle, SpinActivity.prizeForAngle(null, angle));
        // the last sector spans 0/360: 356..360 and 1..4
        for (int angle : new int[] {1, 4, 356, 360}) assertEquals("18", SpinActivity.prizeForAngle(null, angle));
        // 5 and 14 bound the 30 sector, 15 begins the 24 sector, and 355 is the last angle before
        // the sector that wraps past 360.
        assertEquals("30", SpinActivity.prizeForAngle(null, 5));
        assertEquals("30", SpinActivity.prizeForAngle(null, 14));
        assertEquals("24", SpinActivity.prizeForAngle(null, 15));
        assertEquals("20", SpinActivity.prizeForAngle(null, 355));
    }

    @Test
    public void pollShowsTheTimeLeftWhileWaitingAndTheTasksOnceTheWaitIsOver() {
        synchronized (BackendServer.LOCK) {
            user().counts.put("spin", 5);
            user().waitEnds.put("spin", System.currentTimeMillis() + 60_000);
        }
        // A saved USERID makes the splash go straight to MainActivity without the login form.
        RuntimeEnvironment.getApplication().getSharedPreferences("savedata", 0).edit().putString("USERID", "1").commit();
        SpinActivity spin = openSpin(startApp(MainActivity.class));
        waitFor("the time left", () -> spin.resultText.getVisibility() == View.VISIBLE && !spin.loadingDialog.isAdded());
        // A 60 s wait shows minute 00 or 01, and the poll stays scheduled while it runs.
        assertTrue(text(spin.resultText).matches("Wait 0[01]:\\d\\d for next task"));
        assertEquals(View.GONE, spin.taskTab.getVisibility());
        assertTrue(spin.pollHandler.hasCallbacks(spin.periodicRunnable));

        synchronized (BackendServer.LOCK) {
            user().waitEnds.put("spin", System.currentTimeMillis() - 1);
        }
        // Once the wait has ended, 3 s of looper time lets the poll bring the tasks back with the
        // count reset to 0. The poll is then no longer scheduled.
        idleFor(3000);
        waitFor("the tasks", () -> spin.taskTab.getVisibility() == View.VISIBLE && "0/5".equals(text(spin.countText)));
        assertEquals(View.GONE, spin.resultText.getVisibility());
        assertTrue(spin.startButton.isEnabled());
        assertEquals(View.GONE, spin.bonusButton.getVisibility());
        assertEquals(0, user().count("spin"));
        assertFalse(spin.pollHandler.hasCallbacks(spin.periodicRunnable));
    }

    @Test
    public void countTapReopensTheScreenAndTheOldOneStopsPolling() {
        synchronized (BackendServer.LOCK) { // a wait runs: the poll goes on
            user().counts.put("spin", 5);
            user().waitEnds.put("spin", System.currentTimeMillis() + 60_000);
        }
        SpinActivity spin = openSpin(logIn());
        countTapReopens(spin.pollHandler, spin.periodicRunnable);
    }
}
