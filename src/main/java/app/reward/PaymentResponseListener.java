/*
 * Handles the reply to a payment request from WalletActivity. It shows the server message as a
 * toast, then requests fresh wallet figures through WalletInfoRequest and re-enables the next
 * button.
 */
package app.reward;

import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.dorvovo.moneyGainw.WalletActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentResponseListener implements Response.Listener<String> {

  public final WalletActivity activity;

  public PaymentResponseListener(WalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      Toast.makeText(activity.getApplicationContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The refresh and the re-enable sit outside the try, so they run even when the reply cannot be
    // parsed and no toast appears.
    WalletInfoRequest request = new WalletInfoRequest(activity, Request.Method.POST, "https://server.example/Money,Gain/android/user_get_url.php",
        new WalletInfoListener(activity), new WalletInfoErrorListener(activity));
    // Each call creates a new request queue instead of sharing one.
    Volley.newRequestQueue(activity).add(request);
    activity.nextButton.setEnabled(true);
  }
}
