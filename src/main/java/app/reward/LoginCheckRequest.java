package app.reward;

import com.dorvovo.moneyGainw.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginCheckRequest extends com.android.volley.toolbox.StringRequest {

  public final LoginActivity activity;
  public final String email;
  public final String password;

  public LoginCheckRequest(LoginActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String email, String password) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.email = email;
    this.password = password;
  }

  @Override
  public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_email", email);
    map.put("android_password", password);
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
