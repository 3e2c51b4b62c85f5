package app.reward;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvovo.moneyGainw.MathActivity;

import java.util.HashMap;
import java.util.Map;

public class MathIdRequest extends StringRequest {

  public final MathActivity activity;

  public MathIdRequest(MathActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> getParams() throws AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_id", activity.userId);
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
