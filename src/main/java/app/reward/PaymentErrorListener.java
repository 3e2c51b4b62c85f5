/*
 * Error callback for WalletActivity's payment request; it ignores the error, so no message
 * appears.
 */
package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.WalletActivity;

public class PaymentErrorListener implements Response.ErrorListener {

  public PaymentErrorListener(WalletActivity activity) {
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
