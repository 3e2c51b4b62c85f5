package app.reward;

import com.dorvovo.moneyGainw.SignupActivity;

public class SignupErrorListener implements com.android.volley.Response.ErrorListener {
    public final SignupActivity activity;

    public SignupErrorListener(final SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError error) {
        this.activity.loadingDialog.dismiss();
    }
}
