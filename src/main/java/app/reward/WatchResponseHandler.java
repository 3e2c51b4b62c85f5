package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchResponseHandler implements com.android.volley.Response.Listener<String> {

  public final WatchActivity activity;

  public WatchResponseHandler(WatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String o) {
    String response = (String) o;
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        WatchActivity.sendWatchEnd(activity);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
