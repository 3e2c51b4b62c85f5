package com.dorvovo.moneyGainw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginSignupTest extends AppTest {

    /**
     * setText alone leaves an error from an earlier check in place, so the error is cleared too,
     * and the next getError assertion sees only what the latest click raised.
     */
    static void fill(EditText field, String value) {
        field.setText(value);
        field.setError(null);
    }

    /**
     * Runs pending main-looper work first, so a launch posted by the last click is counted. It
     * then peeks at the started-activity queue without consuming it.
     */
    static boolean nothingStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null;
    }

    @Test
    public void logInOpensMainAndIsRemembered() {
        LoginActivity login = startApp(LoginActivity.class);
        // The checkbox text gains the privacy link only after an answer arrives, so the form is
        // filled only after waiting for it.
        waitFor("the privacy link", () -> login.termsCheckBox.getText().toString().contains("https://www.example.com/privacy"));
        fill(login.emailField, "active@example.com");
        fill(login.passwordField, "123456");
        login.termsCheckBox.setChecked(true);
        // Holding the backend lock keeps the login answer back, so the loading dialog is still up
        // when checked. Leaving the block lets the answer through to open MainActivity.
        synchronized (BackendServer.LOCK) {
            login.findViewById(R.id.login_btn).performClick();
            idle();
            assertTrue(showing(login.loadingDialog));
        }
        MainActivity main = next(MainActivity.class);
        assertEquals("Active User", text(main.findViewById(R.id.name_txt)));
        assertEquals("active@example.com", text(main.findViewById(R.id.email_txt)));
        // The seed user's id, name and email are saved under "savedata", and the app later reads
        // that store to skip the form.
        SharedPreferences saved = main.getSharedPreferences("savedata", 0);
        assertEquals("1", saved.getString("USERID", null));
        assertEquals("Active User", saved.getString("NAME", null));
        assertEquals("active@example.com", saved.getString("EMAIL", null));
        // A fresh start from the splash now asserts MainActivity instead of the login form, which
        // proves the session was remembered.
        startApp(MainActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessageAndStaysOnTheForm() {
        LoginActivity login = startApp(LoginActivity.class);
        fill(login.emailField, "active@example.com");
        fill(login.passwordField, "654321");
        login.termsCheckBox.setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        // alert waits for the dialog titled Note. By then the loading dialog must be gone, and the
        // message is the backend's own text.
        androidx.appcompat.app.AlertDialog dialog = alert("Note");
        assertFalse(showing(login.loadingDialog));
        assertEquals("Wrong password", message(dialog));
        assertEquals("Exit", text(dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
        // The positive button reads Exit, so the negative one is pressed: it only closes the
        // dialog, and the form stays with no new screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(nothingStarted());
    }

    @Test
    public void loginFormChecksSendNothing() {
        LoginActivity login = startApp(LoginActivity.class);
        // Each row holds an email, a password and the error expected for them. The terms box stays
        // unchecked throughout.
        String[][] cases = {{"", "123456", "Please Enter Email"}, {"active@example", "123456", "Invalid Email Address"},
                {"active@example.com", "", "Please Enter Password"}, {"active@example.com", "12345", "Password must be Maximum 6 digit"}};
        for (String[] c : cases) {
            fill(login.emailField, c[0]);
            fill(login.passwordField, c[1]);
            login.findViewById(R.id.login_btn).performClick();
            // The error lands on the email field when the email is empty or the password has 6
            // characters; otherwise it lands on the password field. For example, the row with
            // "12345" has a non-empty email and length 5, so the password field is checked.
            EditText wrong = c[0].isEmpty() || c[1].length() == 6 ? login.emailField : login.passwordField;
            assertEquals(c[2], String.valueOf(wrong.getError()));
        }
        // With both fields valid but the terms unchecked, only a toast refuses the click.
        // loadingDialog staying null shows that no request began.
        fill(login.passwordField, "123456");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("Please Allow Terms and Conditions", ShadowToast.getTextOfLatestToast());
        assertNull(login.loadingDialog);
        assertTrue(nothingStarted());
    }

    @Test
    public void signUpCreatesAUserWhoCanLogInAndCreditsTheReferrer() {
        LoginActivity login = startApp(LoginActivity.class);
        login.findViewById(R.id.signup_page_btn).performClick();
        SignupActivity signup = next(SignupActivity.class);
        fill(signup.nameField, "New User");
        fill(signup.emailField, "new@example.com");
        fill(signup.passwordField, "abcdef");
        fill(signup.referField, "1");
        signup.findViewById(R.id.signup_btn).performClick();
        assertEquals("Registration successful, you can log in now", message(alert("Note")));
        // The new user gets id "3", after the two seed users. User 1 starts at 2500 points, so
        // 2550 means the referral credited 50.
        BackendServer.User user = BackendServer.users.get("3");
        assertEquals("New User/new@example.com/abcdef", user.name + "/" + user.email + "/" + user.password);
        assertEquals(2550, BackendServer.users.get("1").points);
        // Back from signup starts LoginActivity again, and the new credentials must log in there.
        signup.onBackPressed();
        login = next(LoginActivity.class);
        fill(login.emailField, "new@example.com");
        fill(login.passwordField, "abcdef");
        login.termsCheckBox.setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("New User", text(next(MainActivity.class).findViewById(R.id.name_txt)));
    }

    @Test
    public void signupChecksAndATakenEmail() {
        LoginActivity login = startApp(LoginActivity.class);
        login.findViewById(R.id.signup_page_btn).performClick();
        SignupActivity signup = next(SignupActivity.class);
        // The empty form fails on the name first. Each fix then exposes the next error: the email,
        // then the seven-character password.
        signup.findViewById(R.id.signup_btn).performClick();
        assertEquals("Please Enter Name", String.valueOf(signup.nameField.getError()));
        fill(signup.nameField, "Someone");
        fill(signup.emailField, "someone@");
        signup.findViewById(R.id.signup_btn).performClick();
        assertEquals("Invalid Email Address", String.valueOf(signup.emailField.getError()));
        fill(signup.emailField, "active@example.com");
        fill(signup.passwordField, "1234567");
        signup.findViewById(R.id.signup_btn).performClick();
        assertEquals("Password must be Maximum 6 digit", String.valueOf(signup.passwordField.getError()));
        assertTrue(nothingStarted());
        // The form is now valid, but the email belongs to a seed user. Signup still returns to
        // LoginActivity, and the user count stays at 2, so no second record was made.
        fill(signup.passwordField, "123456");
        signup.findViewById(R.id.signup_btn).performClick();
        next(LoginActivity.class);
        assertEquals(2, BackendServer.users.size());
    }
}
