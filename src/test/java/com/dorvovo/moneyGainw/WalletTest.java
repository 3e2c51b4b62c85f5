/*
 * Exercises redeeming from Main through WalletActivity against the in-process BackendServer.
 * wallet() opens the screen with its balance loaded, request() fills and submits the form, and
 * answered() waits for the backend's reply toast plus the reloaded balance. BackendServer handles
 * every request while holding LOCK, so a test holding that lock stalls all answers and can observe
 * states in between, such as Next disabled while a withdrawal is pending or no balance loaded yet.
 * Results are checked both on screen and in the backend's stored points and withdrawals.
 */
package com.dorvovo.moneyGainw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.Spinner;

import backend.BackendServer;

import com.google.android.material.navigation.NavigationView;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTest {

    /** Main's Redeem button, the ad closed, the wallet info loaded. */
    static WalletActivity wallet() {
        MainActivity main = logIn();
        main.findViewById(R.id.redeem_bottom).performClick();
        WalletActivity wallet = next(WalletActivity.class);
        closeAd();
        // availableBalance stays null until the wallet info answer arrives, and the amount checks
        // in the tests depend on it.
        waitFor("the wallet info", () -> wallet.availableBalance != null);
        return wallet;
    }

    /** Chooses a payment method, fills the form and presses Next, which must be enabled. */
    static void request(WalletActivity wallet, int method, String account, String amount) {
        ((Spinner) wallet.findViewById(R.id.spinner)).setSelection(method);
        wallet.accountInput.setText(account);
        wallet.pointInput.setText(amount);
        // Runs the main looper so the input changes are handled before Next's state is checked,
        // and again after the click so its handling is done before the caller looks at toasts or
        // field errors.
        idle();
        assertTrue(wallet.nextButton.isEnabled());
        wallet.nextButton.performClick();
        idle();
    }

    /**
     * The toast and the reloaded points come from separate answers, so both are waited for
     * together; Next must be usable again afterwards.
     */
    static void answered(WalletActivity wallet, String message, String points, String usd) {
        waitFor("the answer and the reloaded balance", () -> message.equals(ShadowToast.getTextOfLatestToast())
                && points.equals(text(wallet.findViewById(R.id.amount_txt))));
        assertEquals(usd, text(wallet.convertedAmountText));
        assertTrue(wallet.nextButton.isEnabled());
    }

    @Test
    public void redeemWithdrawsAndHistoryListsIt() {
        WalletActivity wallet = wallet();
        assertEquals("2500", text(wallet.findViewById(R.id.amount_txt)));
        assertEquals("2.5", text(wallet.convertedAmountText));
        // With the lock held the backend cannot answer the withdrawal yet, so Next is seen
        // disabled while the request is pending.
        synchronized (BackendServer.LOCK) {
            request(wallet, 8, "pp@example.com", "1.5");
            assertFalse(wallet.nextButton.isEnabled());
        }
        // 1.5 USD at the rate that turns 2500 points into 2.5 is 1500 points, so 1000 remain,
        // shown as 1 USD.
        answered(wallet, "Withdrawal of 1.5 USD requested", "1000", "1");
        BackendServer.User user = BackendServer.users.get("1");
        assertEquals(1000, user.points);
        // Method index 8 is stored as Paypal, and the stored name and email are the logged-in
        // user's, sent along with the form.
        BackendServer.Withdrawal w = user.withdrawals.get(0);
        assertEquals("Active User|active@example.com|pp@example.com|Paypal|1.5",
                String.join("|", w.name, w.email, w.number, w.method, w.amount));

        wallet.onBackPressed();
        MainActivity main = next(MainActivity.class);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.history, 0);
        ListView list = next(HistoryActivity.class).findViewById(R.id.history_list);
        // The history list fills after the backend answers; it has one row per stored withdrawal,
        // each ending with method, amount and account.
        waitFor("the history", () -> list.getAdapter().getCount() == 1);
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).endsWith("  Paypal  1.5 USD  pp@example.com"));
    }

    @Test
    public void formChecksSendNothingAndLeaveNextUsable() {
        WalletActivity wallet = wallet();
        request(wallet, 0, "pp@example.com", "1.5");
        assertEquals("Select Payment Method", ShadowToast.getTextOfLatestToast());
        request(wallet, 8, "", "1.5");
        assertEquals("Enter Account Address", String.valueOf(wallet.accountInput.getError()));
        request(wallet, 8, "pp@example.com", "");
        assertEquals("Enter Amount here", String.valueOf(wallet.pointInput.getError()));
        // A lone dot is treated as no amount, the same as an empty field.
        request(wallet, 8, "pp@example.com", ".");
        assertEquals("Enter Amount here", String.valueOf(wallet.pointInput.getError()));
        // 2.6 is above the loaded 2.5 USD balance, so it is refused on the device.
        request(wallet, 8, "pp@example.com", "2.6");
        assertEquals("Invalid Amount", ShadowToast.getTextOfLatestToast());
        // 0.9 is below Paypal's minimum of 1.0 USD.
        request(wallet, 8, "pp@example.com", "0.9");
        assertEquals(" Minimum payment request is 1.0 USD", ShadowToast.getTextOfLatestToast());
        // the minimum is the chosen method's, and an amount at it is valid
        request(wallet, 1, "01700000000", "0.5");
        // Bkash's 0.5 USD is 500 points, so 2500 becomes 2000, shown as 2 USD; the single stored
        // withdrawal shows that none of the refused requests reached the backend.
        answered(wallet, "Withdrawal of 0.5 USD requested", "2000", "2");
        BackendServer.User user = BackendServer.users.get("1");
        assertEquals(1, user.withdrawals.size());
        assertEquals("Bkash", user.withdrawals.get(0).method);
    }

    @Test
    public void backendRefusalShowsItsMessageAndReloadsTheBalance() {
        WalletActivity wallet = wallet();
        synchronized (BackendServer.LOCK) {
            // The screen still holds the 2.5 USD it loaded, so a request for 2 passes the device's
            // own check and only the backend refuses it.
            BackendServer.users.get("1").points = 1000;
        }
        request(wallet, 8, "pp@example.com", "2");
        // 1000 points at this rate is 1 USD and 2 is above it, so withdraw() stores nothing and
        // leaves the points alone.
        answered(wallet, "Amount must be more than 0 and at most your balance of 1", "1000", "1");
        assertTrue(BackendServer.users.get("1").withdrawals.isEmpty());
        assertEquals(1000, BackendServer.users.get("1").points);
    }

    @Test
    public void nextBeforeTheBalanceHasLoadedIsRefused() {
        MainActivity main = logIn();
        // Holding the lock from the click on keeps the wallet info unanswered, so availableBalance
        // is still unset when Next is pressed.
        synchronized (BackendServer.LOCK) { // no wallet info yet
            main.findViewById(R.id.redeem_bottom).performClick();
            request(next(WalletActivity.class), 8, "pp@example.com", "1.5");
            assertEquals("Invalid Amount", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(BackendServer.users.get("1").withdrawals.isEmpty());
    }
}
