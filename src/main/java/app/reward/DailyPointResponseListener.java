/*
 * On any successful reply to the daily-point request, reloads the balance through
 * MainActivity.loadBalance without reading the body.
 */
package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.MainActivity;

public class DailyPointResponseListener implements Response.Listener<String> {

  public final MainActivity activity;

  public DailyPointResponseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    activity.loadBalance();
  }
}
