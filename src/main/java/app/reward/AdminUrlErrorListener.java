package app.reward;

import com.dorvovo.moneyGainw.LoginActivity;

public class AdminUrlErrorListener implements com.android.volley.Response.ErrorListener {

  public AdminUrlErrorListener(LoginActivity activity) {
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
  }
}
