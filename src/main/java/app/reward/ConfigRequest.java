package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class ConfigRequest extends com.android.volley.toolbox.StringRequest {
    public final MainActivity activity;

    public ConfigRequest(final MainActivity activity, final int n, final String s, final com.android.volley.Response.Listener<String> listener, final com.android.volley.Response.ErrorListener errorListener) {
        super(n, s, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("android_api", "YOUR_API_KEY");
        return hashMap;
    }
}
