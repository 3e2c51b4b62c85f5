package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.WatchActivity;

public class WatchRequestErrorListener implements Response.ErrorListener {

  public WatchRequestErrorListener(WatchActivity activity) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
