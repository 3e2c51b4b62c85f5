package app.reward;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvovo.moneyGainw.WalletActivity;

import java.util.HashMap;
import java.util.Map;

public class PaymentRequest extends StringRequest {

  public final WalletActivity activity;
  public final String name;
  public final String number;
  public final String email;

  public PaymentRequest(WalletActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String name, String number, String email) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.name = name;
    this.number = number;
    this.email = email;

  }

  @Override
  public Map<String, String> getParams() throws AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_id", activity.userId);
    map.put("android_name", name);
    map.put("android_number", number);
    map.put("android_email", email);
    map.put("android_method", activity.paymentMethod);
    map.put("android_amount", String.valueOf(activity.pointInput.getText().toString()));
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
