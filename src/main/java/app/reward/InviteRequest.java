/*
 * Volley string request for the invite screen whose only form parameter is a fixed api value.
 */
package app.reward;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvovo.moneyGainw.InviteActivity;

import java.util.HashMap;
import java.util.Map;

public class InviteRequest extends StringRequest {
    public final InviteActivity activity;

    public InviteRequest(final InviteActivity activity, final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley calls this when it builds the request body. Each call returns a new map holding only
     * the android_api entry, so no user id is sent.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("android_api", "YOUR_API_KEY");
        return hashMap;
    }
}
