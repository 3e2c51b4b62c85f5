package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class DailyPointRequest extends com.android.volley.toolbox.StringRequest {

  public final MainActivity activity;
  public final String amount;

  public DailyPointRequest(MainActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String amount) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.amount = amount;
  }

  @Override
  public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_id", activity.userId);
    map.put("android_amount", amount);
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
