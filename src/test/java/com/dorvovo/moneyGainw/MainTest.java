/*
 * Covers MainActivity after login: the user and balance it shows, the ad setup, the daily bonus
 * and its per-day record, the geo check and the one-time popups, navigation, and the Invite,
 * History, About and Contact screens. main logs in, then loaded waits until both the points and
 * the amount text have arrived. started runs pending work and takes the next launch intent,
 * consuming it, so each call checks exactly one launch. Tests change BackendServer.users directly
 * to steer what the screens receive.
 */
package com.dorvovo.moneyGainw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTest {

    /** Main after a login, once its balance and daily amount have arrived. */
    static MainActivity main() {
        return loaded(logIn());
    }

    static MainActivity loaded(MainActivity main) {
        // pointsWon stays 0 until the user's data arrives; the seed user has 2500 points. The
        // amount text must also be filled, because the two may not be set at the same time.
        waitFor("the user's data", () -> main.pointsWon != 0 && main.amountText.getText().length() > 0);
        return main;
    }

    /**
     * Unlike next, this neither waits nor builds the activity. It returns null when nothing was
     * launched.
     */
    static Intent started() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits for a shown dialog whose link text equals the given text, then looks it up again to
     * return it.
     */
    static Dialog linkDialog(String text) {
        waitFor("popup " + text, () -> shown(d -> text.equals(text(d.findViewById(R.id.link_text)))) != null);
        return shown(d -> text.equals(text(d.findViewById(R.id.link_text))));
    }

    @Test
    public void mainShowsTheUserAndBalanceAndSetsUpTheAds() throws Exception {
        c.a.a.h0.a = 0; // as in a new process: no AdColony configure attempt yet
        if (b.h.b.f.S()) b.h.b.f.x().o().d.put("reconfigurable", true);
        MainActivity main = main();
        assertEquals("Active User", text(main.nameText));
        assertEquals("active@example.com", text(main.emailText));
        // The 2500 points show as 2.5 in converted form, a ratio of 1000 points per unit for this
        // value.
        assertEquals("2500", text(main.amountText));
        assertEquals("2.5", text(main.convertAmountText));
        // The ad setup writes its app info as JSON under files/adc3/AppInfo. The app id and the
        // first zone id there must match the string resources.
        JSONObject appInfo = new JSONObject(new String(Files.readAllBytes(new File(main.getFilesDir(), "adc3/AppInfo").toPath())));
        assertEquals(main.getString(R.string.APP_ID), appInfo.getString("appId"));
        assertEquals(main.getString(R.string.ZONE_IDS), appInfo.getJSONArray("zoneIds").getString(0));
    }

    @Test
    public void dailyBonusOnceADay() {
        MainActivity main = main();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.daily_point, 0);
        idle();
        assertEquals("Congratulation \n you win 10 point !", text(main.pointDialog.findViewById(R.id.point_show)));
        main.pointDialog.findViewById(R.id.collect_btn).performClick();
        // The balance reaches 2510 on screen and in the backend while the ad is still up, and the
        // loading dialog shows behind it. Closing the ad dismisses both.
        Dialog ad = ad();
        waitFor("the new balance", () -> "2510".equals(text(main.amountText)));
        assertEquals(2510, BackendServer.users.get("1").points);
        assertTrue(loadingShowing(main));
        closeAd();
        assertFalse(ad.isShowing() || loadingShowing(main));
        // A second claim on the same day is refused with a Note alert.
        main.findViewById(R.id.daily_btn).performClick();
        assertEquals("Today Bonus you claimed.Wait for next day", message(alert("Note")));
    }

    @Test
    public void yesterdaysClaimDoesNotBlockToday() {
        // Marks yesterday as claimed under a key of year, zero-based month and day. The daily
        // dialog must still open today, so only today's key blocks a claim.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String key = yesterday.get(Calendar.YEAR) + "-" + yesterday.get(Calendar.MONTH) + "-" + yesterday.get(Calendar.DAY_OF_MONTH);
        RuntimeEnvironment.getApplication().getSharedPreferences("save", 0).edit().putBoolean(key, true).commit();
        MainActivity main = main();
        main.findViewById(R.id.daily_btn).performClick();
        idle();
        assertTrue(main.pointDialog.isShowing());
    }

    @Test
    public void geoCheckAndTheOneTimePopups() {
        // Maps the local address to a country code for which the geo check answers with the VPN
        // Needed alert.
        synchronized (BackendServer.LOCK) {
            BackendServer.countries.put("127.0.0.1", "BD");
        }
        logIn();
        assertTrue(message(alert("VPN Needed")).startsWith("Please Use VPN"));
        // Back to the seed state, so the next start shows the popups instead of the alert.
        BackendServer.reset();
        loaded(startApp(MainActivity.class));
        // Both popups are showing at once. Closing one, then following the other's link, launches
        // a view intent and stores SHOW as 1 in the "show" store.
        Dialog telegram = linkDialog("Join our Telegram channel for news and payment proofs");
        Dialog how = linkDialog("How to earn: read the guide before you start");
        telegram.findViewById(R.id.close_btn).performClick();
        assertFalse(telegram.isShowing());
        how.findViewById(R.id.link_btn).performClick();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com/how-to-earn", view.getDataString());
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("show", 0).getInt("SHOW", 0));
        // Earlier dialogs are forgotten. After a third start and 25 steps of 40 ms for the
        // settings answers, no dialog appears, so the popups are shown once only.
        ShadowDialog.reset();
        loaded(startApp(MainActivity.class));
        for (int i = 0; i < 25; i++) idleFor(40); // time for the settings answers
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void navigation() {
        MainActivity main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.menu_bar).performClick();
        // Without slide the drawer would not finish opening or closing, since no frames run its
        // animation.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.findViewById(R.id.menu_bar).performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Each route pairs an id with the screen it must start. Ids found in the drawer menu are
        // fired through it; the others are views clicked on Main.
        Object[][] routes = {{R.id.watch_video, WatchActivity.class}, {R.id.spin, SpinActivity.class}, {R.id.math_game, MathActivity.class},
                {R.id.invite, InviteActivity.class}, {R.id.history, HistoryActivity.class}, {R.id.about_us, AboutActivity.class},
                {R.id.admin_contact, ContactActivity.class}, {R.id.spin_btn, SpinActivity.class}, {R.id.watch_btn, WatchActivity.class},
                {R.id.math_btn, MathActivity.class}, {R.id.invite_btn, InviteActivity.class}, {R.id.redeem_bottom, WalletActivity.class}};
        for (Object[] route : routes) {
            int id = (Integer) route[0];
            if (nav.getMenu().findItem(id) != null) nav.getMenu().performIdentifierAction(id, 0);
            else main.findViewById(id).performClick();
            assertEquals(((Class<?>) route[1]).getName(), started().getComponent().getClassName());
        }
        main.findViewById(R.id.rate_bottom).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.dorvovo.moneyGainw", started().getDataString());
        // Raising the backend balance, then tapping home, makes Main fetch again and show 3000.
        BackendServer.users.get("1").points = 3000;
        main.findViewById(R.id.home_bottom).performClick();
        waitFor("the refreshed balance", () -> "3000".equals(text(main.amountText)));
        main.onBackPressed();
        assertEquals("Do you want to Exit?", message(alert("Exit")));
    }

    @Test
    public void inviteHistoryAboutAndContact() {
        MainActivity main = main();
        main.findViewById(R.id.invite_btn).performClick();
        InviteActivity invite = next(InviteActivity.class);
        // The refer code shown is the user id.
        assertEquals("1", text(invite.referText));
        waitFor("the invite text", () -> text(invite.inviteText).endsWith("You earn upto 50 Point"));
        invite.findViewById(R.id.refer_btn).performClick();
        // The share intent is wrapped in a chooser, so the text sits in the chooser's
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download Link : https://play.google.com/store/apps/details?id=com.dorvovo.moneyGainw Refer Code : 1",
                share.getStringExtra(Intent.EXTRA_TEXT));
        invite.onBackPressed();
        // Back from Invite launches MainActivity explicitly rather than just finishing.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());

        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.history, 0);
        // This first history screen opened before any withdrawal existed; it is checked at the end
        // to still hold 0 items.
        ListView empty = next(HistoryActivity.class).findViewById(R.id.history_list);
        BackendServer.Withdrawal w = new BackendServer.Withdrawal();
        w.method = "Paypal"; w.amount = "1.5"; w.number = "me@pay.example"; w.date = "2026-12-01 10:00:00";
        BackendServer.users.get("1").withdrawals.add(w);
        nav.getMenu().performIdentifierAction(R.id.history, 0);
        ListView list = next(HistoryActivity.class).findViewById(R.id.history_list);
        waitFor("the history", () -> list.getAdapter().getCount() == 1);
        // A history row joins date, method, amount with USD, and number, separated by two spaces.
        assertEquals("2026-12-01 10:00:00  Paypal  1.5 USD  me@pay.example", list.getAdapter().getItem(0));
        assertEquals(0, empty.getAdapter().getCount());

        nav.getMenu().performIdentifierAction(R.id.about_us, 0);
        TextView about = next(AboutActivity.class).findViewById(R.id.about_txt);
        waitFor("the about text", () -> text(about).startsWith("Earn points"));

        nav.getMenu().performIdentifierAction(R.id.admin_contact, 0);
        ContactActivity contact = next(ContactActivity.class);
        waitFor("the links", () -> text(contact.facebookText).length() > 0);
        assertEquals("https://telegram.example.com/channel", text(contact.telegramText));
        contact.facebookText.performClick();
        assertEquals("https://facebook.example.com/page", started().getDataString());
        Toolbar toolbar = contact.findViewById(R.id.toolbar);
        // The toolbar's navigation button is its ImageButton child, and tapping it must start
        // Main.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The drawer's slide, frame by frame (no frames are drawn here that would run it). */
    static void slide(DrawerLayout drawer) {
        // 60 steps of 16 ms give about one second of frames. computeScroll advances the drawer's
        // settle on each step.
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            idleFor(16);
        }
    }

    /**
     * Once dismissed, the "LOADING" fragment may be removed entirely, so a missing fragment counts
     * as not showing.
     */
    static boolean loadingShowing(MainActivity main) {
        idle();
        Fragment loading = main.getSupportFragmentManager().findFragmentByTag("LOADING");
        return loading != null && showing((DialogFragment) loading);
    }
}
