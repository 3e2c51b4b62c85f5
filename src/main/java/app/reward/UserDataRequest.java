/*
 * A Volley StringRequest from MainActivity that posts the current user id and the api key.
 */
package app.reward;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvovo.moneyGainw.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class UserDataRequest extends StringRequest {

  public final MainActivity activity;

  // note the order: the error listener comes before the listener
  public UserDataRequest(MainActivity activity, int method, String url, Response.ErrorListener errorListener, Response.Listener<String> listener) {
    // StringRequest takes the success listener first, so the two arguments are passed back in its
    // order.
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
