package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

public class DailyPointResponseListener implements com.android.volley.Response.Listener<String> {

  public final MainActivity activity;

  public DailyPointResponseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    activity.loadBalance();
  }
}
