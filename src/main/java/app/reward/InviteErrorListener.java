package app.reward;

import com.dorvovo.moneyGainw.InviteActivity;

public class InviteErrorListener implements com.android.volley.Response.ErrorListener {
    public InviteErrorListener(final InviteActivity inviteActivity) {
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError error) {
    }
}
