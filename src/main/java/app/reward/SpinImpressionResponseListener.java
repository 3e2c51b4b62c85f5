package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.SpinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinImpressionResponseListener implements Response.Listener<String> {

  public final SpinActivity activity;

  public SpinImpressionResponseListener(SpinActivity activity) {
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
