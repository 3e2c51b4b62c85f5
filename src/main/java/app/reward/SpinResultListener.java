package app.reward;

import android.view.View;

import com.dorvovo.moneyGainw.SpinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinResultListener implements c.b.b.p.b_2 {

  public final SpinActivity activity;

  public SpinResultListener(SpinActivity activity) {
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
        activity.loadSpinStatus();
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
