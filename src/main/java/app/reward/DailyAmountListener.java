/*
 * Reads the daily reward amount from the settings JSON and stores it in MainActivity.pointsWon for
 * later use.
 */
package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyAmountListener implements Response.Listener<String> {
    public final MainActivity activity;

    public DailyAmountListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        try {
            final JSONObject jsonObject = new JSONObject(response);
            final MainActivity activity = this.activity;
            // The field is read as text and then parsed, so "25" sets pointsWon to 25; if the
            // field is missing, the catch runs and pointsWon keeps its value.
            activity.pointsWon = Integer.parseInt(jsonObject.getString("android_daily_amount"));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
