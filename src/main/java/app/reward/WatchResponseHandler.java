package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.WatchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchResponseHandler implements Response.Listener<String> {

  public final WatchActivity activity;

  public WatchResponseHandler(WatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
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
