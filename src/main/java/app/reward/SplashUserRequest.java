package app.reward;

import com.dorvovo.moneyGainw.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashUserRequest extends com.android.volley.toolbox.StringRequest {

  public final SplashActivity activity;
  public final String userId;

  public SplashUserRequest(SplashActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String userId) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.userId = userId;
  }

  @Override
  public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_id", userId);
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
