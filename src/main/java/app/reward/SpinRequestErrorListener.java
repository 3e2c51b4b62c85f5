package app.reward;

import com.dorvovo.moneyGainw.SpinActivity;

public class SpinRequestErrorListener implements com.android.volley.Response.ErrorListener {

  public SpinRequestErrorListener(SpinActivity activity) {

  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {

  }
}
