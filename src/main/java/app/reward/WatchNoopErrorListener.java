package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

public class WatchNoopErrorListener implements com.android.volley.Response.ErrorListener {

  public WatchNoopErrorListener(WatchActivity activity) {

  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {

  }
}
