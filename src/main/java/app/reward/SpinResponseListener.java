package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.SpinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinResponseListener implements Response.Listener<String> {

  public final SpinActivity activity;

  public SpinResponseListener(SpinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        SpinActivity.postSpinResult(activity);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
