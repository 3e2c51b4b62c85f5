package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

public class WatchErrorListener implements com.android.volley.Response.ErrorListener {

  public WatchErrorListener(WatchActivity activity) {

  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {

  }
}
