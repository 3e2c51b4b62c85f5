package app.reward;

import com.dorvovo.moneyGainw.SignupActivity;

import java.util.HashMap;
import java.util.Map;

public class SignupRequest extends com.android.volley.toolbox.StringRequest {
    public final SignupActivity activity;

    public SignupRequest(final SignupActivity activity, final int n, final String s, final com.android.volley.Response.Listener<String> listener, final com.android.volley.Response.ErrorListener errorListener) {
        super(n, s, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("android_name", this.activity.nameField.getText().toString().trim());
        hashMap.put("android_email", this.activity.emailField.getText().toString().trim());
        hashMap.put("android_password", this.activity.passwordField.getText().toString().trim());
        hashMap.put("android_refer", this.activity.referField.getText().toString().trim());
        hashMap.put("android_api", "YOUR_API_KEY");
        return hashMap;
    }
}
