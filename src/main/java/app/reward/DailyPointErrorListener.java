package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

public class DailyPointErrorListener implements com.android.volley.Response.ErrorListener {

  public DailyPointErrorListener(MainActivity activity) {
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
  }
}
