/*
 * A Volley StringRequest made from MainActivity that sends the api key as its only form field; n
 * is the HTTP method and s the URL, and both go straight to StringRequest.
 */
package app.reward;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvovo.moneyGainw.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class ConfigRequest extends StringRequest {
    public final MainActivity activity;

    public ConfigRequest(final MainActivity activity, final int n, final String s, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        super(n, s, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // Volley uses getParams only for request bodies such as POST, so with a body-less method
        // this key is not sent.
        hashMap.put("android_api", "YOUR_API_KEY");
        return hashMap;
    }
}
