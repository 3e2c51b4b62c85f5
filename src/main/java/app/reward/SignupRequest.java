/*
 * Volley string request that sends the signup form's name, email, password and referral fields,
 * plus a fixed api value, as POST parameters.
 */
package app.reward;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvovo.moneyGainw.SignupActivity;

import java.util.HashMap;
import java.util.Map;

public class SignupRequest extends StringRequest {
    public final SignupActivity activity;

    public SignupRequest(final SignupActivity activity, final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("android_name", this.activity.nameField.getText().toString().trim());
        hashMap.put("android_email", this.activity.emailField.getText().toString().trim());
        hashMap.put("android_password", this.activity.passwordField.getText().toString().trim());
        hashMap.put("android_refer", this.activity.referField.getText().toString().trim());
        hashMap.put("android_api", "YOUR_API_KEY");
        return hashMap;
    }
}
