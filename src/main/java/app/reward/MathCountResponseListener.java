package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MathCountResponseListener implements com.android.volley.Response.Listener<String> {

  public final MathActivity activity;

  public MathCountResponseListener(MathActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String o) {
    String response = (String) o;
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        activity.loadUserData();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
