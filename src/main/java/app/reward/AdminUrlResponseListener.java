/*
 * Fills LoginActivity's terms checkbox from the "android_privacy" field of the settings JSON, then
 * makes any web addresses in that label tappable.
 */
package app.reward;

import android.text.util.Linkify;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminUrlResponseListener implements Response.Listener<String> {

  public final LoginActivity activity;

  public AdminUrlResponseListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      // the terms can be read before they are agreed to
      activity.termsCheckBox.setText("I agree to the Terms and Conditions: " + object.getString("android_privacy"));
      // Linkify runs after setText because it scans the text already in the view; a JSON error
      // skips both steps and leaves the old label.
      Linkify.addLinks(activity.termsCheckBox, Linkify.WEB_URLS);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
