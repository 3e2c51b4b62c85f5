/*
 * On any Volley failure of the signup request, closes the activity's loading dialog so the form
 * can be used again. The error itself is not shown.
 */
package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.SignupActivity;

public class SignupErrorListener implements Response.ErrorListener {
    public final SignupActivity activity;

    public SignupErrorListener(final SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        this.activity.loadingDialog.dismiss();
    }
}
