package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.MainActivity;

public class MainErrorListener implements Response.ErrorListener {

  public MainErrorListener(MainActivity activity) {
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
