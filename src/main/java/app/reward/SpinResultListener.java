package app.reward;

import android.view.View;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.SpinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinResultListener implements Response.Listener<String> {

  public final SpinActivity activity;

  public SpinResultListener(SpinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        activity.loadingDialog.dismiss();
        activity.resultText.setVisibility(View.GONE);
        activity.taskTab.setVisibility(View.VISIBLE);
        activity.loadUserData();
        activity.pollHandler.removeCallbacks(activity.periodicRunnable);
      } else {
        activity.loadingDialog.dismiss();
        activity.resultText.setText(object.getString("message"));
        activity.resultText.setVisibility(View.VISIBLE);
        activity.taskTab.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      activity.loadingDialog.dismiss();
    }
  }
}
