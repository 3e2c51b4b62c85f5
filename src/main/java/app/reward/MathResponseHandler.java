package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MathResponseHandler implements c.b.b.p.b_2 {

  public final MathActivity activity;

  public MathResponseHandler(MathActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object o) {
    String response = (String) o;
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        MathActivity.resetMath(activity);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
