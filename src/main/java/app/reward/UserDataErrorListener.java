package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

public class UserDataErrorListener implements com.android.volley.Response.ErrorListener {

  public UserDataErrorListener(MainActivity activity) {
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
  }
}
