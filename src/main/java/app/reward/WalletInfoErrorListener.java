package app.reward;

import com.dorvovo.moneyGainw.WalletActivity;

public class WalletInfoErrorListener implements com.android.volley.Response.ErrorListener {

  public WalletInfoErrorListener(WalletActivity activity) {
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
  }
}
