package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.MathActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MathResponseHandler implements Response.Listener<String> {

  public final MathActivity activity;

  public MathResponseHandler(MathActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        MathActivity.postMathResult(activity);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
