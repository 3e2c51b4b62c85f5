/*
 * Error callback for MainActivity's user data request; it ignores the error and keeps nothing.
 */
package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.MainActivity;

public class UserDataErrorListener implements Response.ErrorListener {

  public UserDataErrorListener(MainActivity activity) {
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
