package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

public class MainErrorListener2 implements com.android.volley.Response.ErrorListener {
    public MainErrorListener2(final MainActivity mainActivity) {
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError error) {
    }
}
