package app.reward;

import com.dorvovo.moneyGainw.SpinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinResponseListener implements c.b.b.p.b_2 {

  public final SpinActivity activity;

  public SpinResponseListener(SpinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object o) {
    String response = (String) o;
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        SpinActivity.resetSpin(activity);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
