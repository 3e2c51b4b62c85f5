package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.WatchActivity;

public class WatchErrorListener implements Response.ErrorListener {

  public WatchErrorListener(WatchActivity activity) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
