package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.WatchActivity;

public class WatchNoopErrorListener implements Response.ErrorListener {

  public WatchNoopErrorListener(WatchActivity activity) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
