/*
 * Success callback for a SpinActivity request; it discards the reply and does not keep the
 * activity.
 */
package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.SpinActivity;

public class BonusPointResponseListener implements Response.Listener<String> {

  public BonusPointResponseListener(SpinActivity activity) {

  }

  @Override
  public void onResponse(String response) {
  }
}
