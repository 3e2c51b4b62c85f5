package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.MainActivity;

public class MainIgnoreErrorListener implements Response.ErrorListener {

  public MainIgnoreErrorListener(MainActivity activity) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
