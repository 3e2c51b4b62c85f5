/*
 * A Volley StringRequest that carries a login attempt. The email and password given at
 * construction go out as form fields, together with the api key, and the listeners passed in
 * handle the reply.
 */
package app.reward;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvovo.moneyGainw.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginCheckRequest extends StringRequest {

  public final LoginActivity activity;
  /**
   * email and password are stored exactly as given, so any trimming or checking must happen before
   * construction.
   */
  public final String email;
  public final String password;

  public LoginCheckRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String email, String password) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.email = email;
    this.password = password;
  }

  @Override
  public Map<String, String> getParams() throws AuthFailureError {
    Map<String, String> map = new HashMap<>();
    map.put("android_email", email);
    map.put("android_password", password);
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
