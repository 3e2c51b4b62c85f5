/*
 * Handles the signup endpoint's JSON reply and closes the loading dialog on every path. It then
 * either moves to the login screen or shows the server's message in an alert.
 */
package app.reward;

import android.content.Intent;


import androidx.appcompat.app.AlertDialog;
import com.android.volley.Response;
import com.dorvovo.moneyGainw.LoginActivity;
import com.dorvovo.moneyGainw.SignupActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupResponseListener implements Response.Listener<String> {
    public final SignupActivity activity;

    public SignupResponseListener(final SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        try {
            final JSONObject jsonObject = new JSONObject(response);
            // When the boolean error field is true, the activity opens LoginActivity and finishes
            // itself, which removes signup from the back stack. A missing or non-boolean field
            // throws and lands in the catch.
            if (jsonObject.getBoolean("error")) {
                this.activity.loadingDialog.dismiss();
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                this.activity.finish();
            }
            else {
                this.activity.loadingDialog.dismiss();
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setTitle("Note");
                builder.setMessage(jsonObject.getString("message"));
                // SignupDialogListener does nothing on click, so OK only closes the alert and the
                // user stays on the form.
                builder.setPositiveButton(android.R.string.ok, new SignupDialogListener(this));
                builder.show();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            // Keeps the loading dialog from staying up when the reply is not valid JSON or lacks a
            // field.
            this.activity.loadingDialog.dismiss();
        }
    }
}
