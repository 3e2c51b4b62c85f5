/*
 * Error callback for WalletActivity's wallet info request; it ignores the error, so the shown
 * amounts stay as they were.
 */
package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.WalletActivity;

public class WalletInfoErrorListener implements Response.ErrorListener {

  public WalletInfoErrorListener(WalletActivity activity) {
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
