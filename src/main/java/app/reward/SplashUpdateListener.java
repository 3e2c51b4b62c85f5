/*
 * Checks the version string in the splash update reply. A match continues to the user session
 * check; anything else shows an Update Needed alert.
 */
package app.reward;


import androidx.appcompat.app.AlertDialog;
import com.android.volley.Response;
import com.dorvovo.moneyGainw.R;
import com.dorvovo.moneyGainw.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashUpdateListener implements Response.Listener<String> {
    public final SplashActivity activity;

    public SplashUpdateListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        try {
            final JSONObject jsonObject = new JSONObject(response);
            // This is an exact string comparison, not a numeric one. A reply of 1.0 passes, while
            // 1.00 or 1.1 both show the update alert.
            if (jsonObject.getString("android_update").equals("1.0")) {
                SplashActivity.checkUserSession(this.activity);
            } else {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle("Update Needed");
                builder.setMessage("To Continue with our apps please update our app");
                builder.setPositiveButton(android.R.string.ok, new UpdateClickListener(this));
                builder.show();
            }
        } catch (JSONException ex) {
            // Parse errors only print a trace, so neither path runs and the splash stays.
            ex.printStackTrace();
        }
    }
}
