package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

public class MainErrorListener implements com.android.volley.Response.ErrorListener {

  public MainErrorListener(MainActivity activity) {
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
  }
}
