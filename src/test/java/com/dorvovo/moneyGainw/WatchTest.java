/*
 * Tests the Watch screen against the backend's video game. seed() sets user 1's video count and
 * wait end, backend() reads the count and points back, openWatch() opens the screen and waits
 * until its first loads are done, and watchOnce() runs one full watch through the placeholder ads.
 * Between steps the tests change the backend state to cover watching up to the limit, the bonus
 * and the wait it starts, the poll showing time left, backend refusals, and reopening by tapping
 * the count.
 */
package com.dorvovo.moneyGainw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import backend.BackendServer;

import org.junit.Test;

public class WatchTest extends AppTest {

    /** Seeds user 1's video count and wait end (null: no wait). */
    private static void seed(int count, Long waitEnd) {
        // Held because the backend's handler threads read and write the same maps under this lock.
        synchronized (BackendServer.LOCK) {
            BackendServer.User u = BackendServer.users.get("1");
            u.counts.put("video", count);
            if (waitEnd == null) u.waitEnds.remove("video"); else u.waitEnds.put("video", waitEnd);
        }
    }

    /**
     * Returns {video count, points}, read together under the lock so they belong to one moment.
     */
    private static int[] backend() {
        synchronized (BackendServer.LOCK) {
            BackendServer.User u = BackendServer.users.get("1");
            return new int[] {u.count("video"), u.points};
        }
    }

    /** Main's Watch button, then the Watch screen once its first answers are in (loading dialog until the poll answers). */
    private static WatchActivity openWatch(MainActivity main) {
        main.findViewById(R.id.watch_btn).performClick();
        WatchActivity w;
        // A one-element array so the anonymous watcher can count how many times the count text is
        // set.
        int[] loads = {0};
        // Holding the lock keeps the backend from answering, so the watcher is attached before the
        // first load sets the count and the loading dialog is certain to still be showing.
        synchronized (BackendServer.LOCK) {
            w = next(WatchActivity.class);
            w.countText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
                public void onTextChanged(CharSequence s, int a, int b, int c) {}
                public void afterTextChanged(Editable s) { loads[0]++; }
            });
            idle();
            assertTrue("loading dialog", w.loadingDialog.getDialog().isShowing());
        }
        WatchActivity watch = w;
        // the status load of onCreate, and a second one when the poll finds no wait running
        waitFor("the poll's answer", () -> watch.loadingDialog.getDialog() == null
                && loads[0] == (watch.taskTab.getVisibility() == View.VISIBLE ? 2 : 1));
        return watch;
    }

    /** Watch card, the point dialog under the StartApp ad, Collect, the AppLovin ad, the 9 s countdown. */
    private static void watchOnce(WatchActivity w) {
        assertTrue(w.watchButtonCard.isEnabled());
        w.watchButtonCard.performClick();
        closeAd();
        // 15 is the points per video task, matching the rise from 2500 to 2515 below.
        assertEquals("Congratulation \n you win 15 point !", text(w.pointDialog.findViewById(R.id.point_show)));
        w.pointDialog.findViewById(R.id.collect_btn).performClick();
        ad();
        assertEquals("8", text(w.countTimerText));
        // idleFor advances the main looper's clock, so the countdown finishes without real
        // waiting.
        idleFor(9000);
        assertEquals("Watch Ads", text(w.countTimerText));
    }

    @Test
    public void watchUpToTheLimitThenBonusAndWait() {
        // Count 4 against a limit of 5 leaves exactly one watch before the limit.
        seed(4, null);
        WatchActivity w = openWatch(logIn());
        assertEquals("4/5", text(w.countText));
        assertEquals(View.VISIBLE, w.taskTab.getVisibility());
        watchOnce(w);
        // countAdd raises the count to 5 and adds the task's 15 points to 2500.
        waitFor("the video count", () -> backend()[0] == 5);
        assertEquals(2515, backend()[1]);

        // Tapping the count opens a new Watch screen, which loads again and finds the count at its
        // limit.
        w.countText.performClick();
        WatchActivity full = next(WatchActivity.class);
        waitFor("the limit", () -> "5/5".equals(text(full.countText)) && full.loadingDialog.getDialog() == null);
        assertFalse(full.watchButtonCard.isEnabled());
        assertEquals(View.VISIBLE, full.bonusCard.getVisibility());
        full.bonusCard.performClick();
        // Tapping the ad's block is the ad click; watch_start sees count 5 at limit 5 and stores a
        // wait end.
        adBlock(ad()).performClick();
        waitFor("the time left", () -> full.timerText.getVisibility() == View.VISIBLE);
        // The time left is shown as Wait mm:ss, rounded up to whole seconds.
        assertTrue(text(full.timerText).startsWith("Wait 0"));
        assertEquals(View.GONE, full.taskTab.getVisibility());
        // 2535 is 2515 plus this run's bonus.
        waitFor("the bonus", () -> backend()[1] == 2535);

        // An end of 0 lies in the past, so the next watch_end sets the count to 0 and removes the
        // wait.
        seed(0, 0L); // the wait is over (count 0 too: the ad click's own start may come in later)
        full.countText.performClick(); // the screen's refresh
        WatchActivity again = next(WatchActivity.class);
        waitFor("the tasks", () -> again.taskTab.getVisibility() == View.VISIBLE && "0/5".equals(text(again.countText)));
        assertEquals(View.GONE, again.timerText.getVisibility());
    }

    @Test
    public void waitPollShowsTimeLeftWhileRunningThenTheTasksOnceOver() {
        // A wait one minute ahead: watch_end rounds the time left up, so the text is Wait 01:00
        // or, a moment later, Wait 00:59, hence 0[01].
        seed(5, System.currentTimeMillis() + 60_000);
        WatchActivity w = openWatch(logIn());
        assertEquals(View.VISIBLE, w.timerText.getVisibility());
        assertTrue(text(w.timerText), text(w.timerText).matches("Wait 0[01]:\\d\\d for next task"));
        assertEquals(View.GONE, w.taskTab.getVisibility());
        // While a wait runs, the poll keeps watchEndPoller queued on its handler.
        assertTrue("still polling", w.pollHandler.hasCallbacks(w.watchEndPoller));

        // The wait now lies in the past; the poll's next watch_end, within the 3 s of app time
        // idled below, resets the count to 0 and drops the wait.
        seed(5, 0L);
        idleFor(3000);
        waitFor("the tasks", () -> "0/5".equals(text(w.countText)));
        assertEquals(View.VISIBLE, w.taskTab.getVisibility());
        assertEquals(View.GONE, w.timerText.getVisibility());
        assertTrue(w.watchButtonCard.isEnabled());
        assertEquals(View.GONE, w.bonusCard.getVisibility());
        // The backend's own count is 0, so the reset came from a watch_end that reached it.
        assertEquals(0, backend()[0]);
        assertFalse("poll stopped", w.pollHandler.hasCallbacks(w.watchEndPoller));
    }

    @Test
    public void refusalsOfTheBackendReloadTheScreen() {
        WatchActivity w = openWatch(logIn());
        assertEquals("0/5", text(w.countText));
        // The screen still shows 0/5 and lets the watch go ahead, but countAdd refuses at count 5
        // and adds no points, and the screen reloads to 5/5.
        seed(5, null); // the limit was reached meanwhile
        watchOnce(w);
        waitFor("the limit", () -> "5/5".equals(text(w.countText)));
        assertFalse(w.watchButtonCard.isEnabled());
        assertEquals(View.VISIBLE, w.bonusCard.getVisibility());
        assertEquals(2500, backend()[1]);

        // With count 0 below the limit, watch_start refuses and stores no wait end, so the reload
        // shows the tasks and no timer.
        seed(0, null); // no longer at the limit: no wait is started
        w.bonusCard.performClick();
        waitFor("the tasks", () -> "0/5".equals(text(w.countText)));
        assertTrue(w.watchButtonCard.isEnabled());
        assertEquals(View.GONE, w.bonusCard.getVisibility());
        assertEquals(View.GONE, w.timerText.getVisibility());
    }

    @Test
    public void countTapReopensTheScreenAndTheOldOneStopsPolling() {
        // A running wait keeps the first screen's poll queued, so the reopened screen has a poll
        // to replace.
        seed(5, System.currentTimeMillis() + 60_000); // a wait runs: the poll goes on
        WatchActivity watch = openWatch(logIn());
        countTapReopens(watch.pollHandler, watch.watchEndPoller);
    }
}
