package app.reward;

import com.dorvovo.moneyGainw.LoginActivity;

public class LoginErrorListener implements com.android.volley.Response.ErrorListener {

  public final LoginActivity activity;

  public LoginErrorListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    activity.loadingDialog.dismiss();
  }
}
