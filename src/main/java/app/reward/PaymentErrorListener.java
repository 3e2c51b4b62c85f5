package app.reward;

import com.dorvovo.moneyGainw.WalletActivity;

public class PaymentErrorListener implements com.android.volley.Response.ErrorListener {

  public PaymentErrorListener(WalletActivity activity) {
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
  }
}
