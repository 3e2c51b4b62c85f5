/*
 * Reply handler for SpinActivity's spin request: a true "error" flag triggers loadUserData to
 * refresh the user's figures, and false does nothing.
 */
package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.SpinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinImpressionResponseListener implements Response.Listener<String> {

  public final SpinActivity activity;

  public SpinImpressionResponseListener(SpinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      // Malformed JSON or a missing flag is logged and otherwise ignored.
      if (object.getBoolean("error")) {
        activity.loadUserData();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
