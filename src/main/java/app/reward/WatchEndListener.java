/*
 * Reply handler for WatchActivity's watch-status check. A true "error" flag ends the wait on
 * screen: the timer text hides, the task tab shows, the status reloads and the poller is taken off
 * its handler. A false flag shows the server message in the timer text and hides the task tab.
 */
package app.reward;

import android.view.View;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.WatchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchEndListener implements Response.Listener<String> {

  public final WatchActivity activity;

  public WatchEndListener(WatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        activity.loadingDialog.dismiss();
        activity.timerText.setVisibility(View.GONE);
        activity.taskTab.setVisibility(View.VISIBLE);
        activity.loadWatchStatus();
        // removeCallbacks drops only the pending posts of watchEndPoller on pollHandler.
        activity.pollHandler.removeCallbacks(activity.watchEndPoller);
      } else {
        activity.loadingDialog.dismiss();
        activity.timerText.setText(object.getString("message"));
        activity.timerText.setVisibility(View.VISIBLE);
        activity.taskTab.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      // Dismissing here as well keeps a bad reply from leaving the loading dialog on screen.
      activity.loadingDialog.dismiss();
    }
  }
}
