package app.reward;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.dorvovo.moneyGainw.SpinActivity;

public class SpinTimerTask implements Runnable {

  public final SpinActivity activity;

  public SpinTimerTask(SpinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.countdown == 0) {
      activity.startButton.setEnabled(true);
      activity.startButton.setText("Play Spin");
      String points = SpinActivity.prizeForAngle(activity, 360 - activity.currentRotation % 360);
      SpinImpressionRequest request = new SpinImpressionRequest(activity, Request.Method.POST, "https://rewards.example/Money,Gain/android/user_spin_imp_count_add.php", new SpinImpressionResponseListener(activity), new SpinErrorListener(activity), points);
      Volley.newRequestQueue(activity.getApplicationContext()).add(request);
    } else {
      activity.refreshHandler.postDelayed(activity.refreshRunnable, 1000);
      --activity.countdown;
      activity.startButton.setText(String.valueOf(activity.countdown));
    }
  }
}
