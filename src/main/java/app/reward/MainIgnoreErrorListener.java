package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

public class MainIgnoreErrorListener implements com.android.volley.Response.ErrorListener {

  public MainIgnoreErrorListener(MainActivity activity) {

  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {

  }
}
