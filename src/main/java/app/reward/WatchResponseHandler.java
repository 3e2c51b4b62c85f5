package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchResponseHandler implements c.b.b.p.b_2 {

  public final WatchActivity activity;

  public WatchResponseHandler(WatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object o) {
    String response = (String) o;
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        WatchActivity.resetWatch(activity);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
