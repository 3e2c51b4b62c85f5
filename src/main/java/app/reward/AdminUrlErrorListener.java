/*
 * Error callback for LoginActivity's settings request; it keeps nothing and ignores every error.
 */
package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.LoginActivity;

public class AdminUrlErrorListener implements Response.ErrorListener {

  public AdminUrlErrorListener(LoginActivity activity) {
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
