package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

public class WatchResultListener implements com.android.volley.Response.Listener<String> {

  public WatchResultListener(WatchActivity activity) {

  }

  @Override
  public void onResponse(String o) {
    String response = (String) o;
  }
}
