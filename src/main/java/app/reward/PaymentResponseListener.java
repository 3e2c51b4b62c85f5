package app.reward;

import android.widget.Toast;

import com.dorvovo.moneyGainw.WalletActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentResponseListener implements com.android.volley.Response.Listener<String> {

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
    WalletInfoRequest request = new WalletInfoRequest(activity, 1, "https://server.example/Money,Gain/android/user_get_url.php",
        new WalletInfoListener(activity), new WalletInfoErrorListener(activity));
    com.android.volley.toolbox.Volley.newRequestQueue(activity).add(request);
    activity.nextButton.setEnabled(true);
  }
}
