/*
 * When the login request fails, this only closes LoginActivity's loading dialog so the form can be
 * used again; the error is not shown.
 */
package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.LoginActivity;

public class LoginErrorListener implements Response.ErrorListener {

  public final LoginActivity activity;

  public LoginErrorListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.loadingDialog.dismiss();
  }
}
