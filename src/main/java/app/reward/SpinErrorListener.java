package app.reward;

import com.dorvovo.moneyGainw.SpinActivity;

public class SpinErrorListener implements com.android.volley.Response.ErrorListener {

  public SpinErrorListener(SpinActivity activity) {

  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {

  }
}
