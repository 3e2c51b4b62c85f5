/*
 * Volley error listener for MainActivity that keeps no reference to it and does nothing when a
 * request fails.
 */
package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.MainActivity;

public class MainErrorListener2 implements Response.ErrorListener {
    public MainErrorListener2(final MainActivity mainActivity) {
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
    }
}
