package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.WatchActivity;

public class WatchResultListener implements Response.Listener<String> {

  public WatchResultListener(WatchActivity activity) {

  }

  @Override
  public void onResponse(String response) {
  }
}
