package app.reward;

import android.view.View;

import com.dorvovo.moneyGainw.MathActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MathResultHandler implements c.b.b.p.b_2 {

  public final MathActivity activity;

  public MathResultHandler(MathActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object o) {
    String response = (String) o;
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        activity.progressDialog.Z(false, false);
        activity.resultText.setVisibility(View.GONE);
        activity.errorText.setVisibility(View.VISIBLE);
        activity.loadMathStatus();
        activity.pollHandler.removeCallbacks(activity.pollRunnable);
      } else {
        activity.progressDialog.Z(false, false);
        activity.resultText.setText(object.getString("message"));
        activity.resultText.setVisibility(View.VISIBLE);
        activity.errorText.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
