/*
 * Error callback for MainActivity's daily-point request; it stores nothing and ignores the error.
 */
package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.MainActivity;

public class DailyPointErrorListener implements Response.ErrorListener {

  public DailyPointErrorListener(MainActivity activity) {
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
