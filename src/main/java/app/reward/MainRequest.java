package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainRequest extends com.android.volley.toolbox.StringRequest {

  public final MainActivity activity;

  public MainRequest(MainActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
