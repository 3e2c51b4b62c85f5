/*
 * Fills WalletActivity with the wallet figures from the reply. The raw amount goes to the amount
 * text. The converted amount goes to its own text and, parsed as a double, to availableBalance.
 */
package app.reward;

import android.widget.TextView;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.R;
import com.dorvovo.moneyGainw.WalletActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletInfoListener implements Response.Listener<String> {

  public final WalletActivity activity;

  public WalletInfoListener(WalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      ((TextView) activity.findViewById(R.id.amount_txt)).setText(object.getString("android_amount"));
      activity.convertedAmountText.setText(object.getString("android_convert"));
      // The same "android_convert" text is shown and then parsed, so "2.50" becomes 2.5; if
      // "android_amount" is missing, the catch runs before any view changes.
      activity.availableBalance = Double.parseDouble(object.getString("android_convert"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
