/*
 * Acts on the account status JSON returned during splash. A message of BLOCK shows a
 * non-cancelable alert whose OK exits the app. A message of active opens MainActivity and closes
 * the splash. Any other value does nothing, leaving the splash on screen.
 */
package app.reward;

import android.content.Intent;


import androidx.appcompat.app.AlertDialog;
import com.android.volley.Response;
import com.dorvovo.moneyGainw.MainActivity;
import com.dorvovo.moneyGainw.R;
import com.dorvovo.moneyGainw.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseListener implements Response.Listener<String> {
    public final SplashActivity activity;

    public SplashResponseListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        try {
            final JSONObject jsonObject = new JSONObject(response);
            // The two checks are separate ifs, but the message cannot equal both strings, so at
            // most one branch runs. The comparison is case sensitive.
            if (jsonObject.getString("message").equals("BLOCK")) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle("Note");
                builder.setMessage("You are blocked by admin");
                builder.setCancelable(false);
                // ExitClickListener reads this listener's activity field to finish it before
                // exiting.
                builder.setPositiveButton(android.R.string.ok, new ExitClickListener(this));
                builder.show();
            }
            if (jsonObject.getString("message").equals("active")) {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                this.activity.finish();
            }
        }
        catch (JSONException ex) {
            // A malformed reply or a missing message only prints a trace, leaving the user on the
            // splash screen.
            ex.printStackTrace();
        }
    }
}
