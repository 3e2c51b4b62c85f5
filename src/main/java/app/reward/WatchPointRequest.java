package app.reward;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvovo.moneyGainw.WatchActivity;

import java.util.HashMap;
import java.util.Map;

public class WatchPointRequest extends StringRequest {

  public final WatchActivity activity;
  public final String amount;

  public WatchPointRequest(WatchActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String amount) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.amount = amount;
  }

  @Override
  public Map<String, String> getParams() throws AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_api", "YOUR_API_KEY");
    map.put("android_id", activity.userId);
    map.put("android_amount", amount);
    return map;
  }
}
