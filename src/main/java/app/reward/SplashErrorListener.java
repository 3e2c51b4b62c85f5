package app.reward;

import com.dorvovo.moneyGainw.SplashActivity;

public class SplashErrorListener implements com.android.volley.Response.ErrorListener {
    public SplashErrorListener(final SplashActivity splashActivity) {
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError error) {
    }
}
