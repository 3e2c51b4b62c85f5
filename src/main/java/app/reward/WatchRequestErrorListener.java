package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

public class WatchRequestErrorListener implements com.android.volley.Response.ErrorListener {

  public WatchRequestErrorListener(WatchActivity activity) {

  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {

  }
}
