package app.reward;

import com.dorvovo.moneyGainw.SpinActivity;

public class SpinTimerTask implements Runnable {

  public final SpinActivity activity;

  public SpinTimerTask(SpinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.countdown == 0) {
      activity.spinButton.setEnabled(true);
      activity.spinButton.setText("Play Spin");
      String points = String.valueOf(SpinActivity.pointsForAngle(activity, 360 - activity.rotation % 360));
      SpinImpressionRequest request = new SpinImpressionRequest(activity, 1, "https://rewards.example/Money,Gain/android/user_spin_imp_count_add.php", new SpinImpressionResponseListener(activity), new SpinImpressionErrorListener(activity), points);
      b.h.b.f.e0(activity.getApplicationContext()).a(request);
    } else {
      activity.handler.postDelayed(activity.timerRunnable, 1000);
      --activity.countdown;
      activity.spinButton.setText(String.valueOf(activity.countdown));
    }
  }
}
