package app.reward;

import com.dorvovo.moneyGainw.WalletActivity;

import java.util.HashMap;
import java.util.Map;

public class WalletInfoRequest extends com.android.volley.toolbox.StringRequest {

  public final WalletActivity activity;

  public WalletInfoRequest(WalletActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_id", activity.userId);
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
