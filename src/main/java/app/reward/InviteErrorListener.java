/*
 * Volley error listener for the invite request that ignores both its InviteActivity argument and
 * every error, so failures leave the screen unchanged.
 */
package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.InviteActivity;

public class InviteErrorListener implements Response.ErrorListener {
    public InviteErrorListener(final InviteActivity inviteActivity) {
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
    }
}
