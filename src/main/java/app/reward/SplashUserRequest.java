/*
 * A Volley StringRequest from SplashActivity that posts a user id fixed at construction, plus the
 * api key.
 */
package app.reward;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvovo.moneyGainw.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashUserRequest extends StringRequest {

  public final SplashActivity activity;
  /**
   * Unlike the other requests here, the id is captured in the constructor rather than read from
   * the activity at send time, so later changes on SplashActivity do not affect it.
   */
  public final String userId;

  public SplashUserRequest(SplashActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String userId) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.userId = userId;
  }

  @Override
  public Map<String, String> getParams() throws AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_id", userId);
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
