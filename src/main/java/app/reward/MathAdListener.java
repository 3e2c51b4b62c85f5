/*
 * Reacts to StartApp ad display events for the math screen. Only a click has an effect: it posts
 * the activity's bonus amount to the bonus endpoint.
 */
package app.reward;

import com.android.volley.toolbox.Volley;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.dorvovo.moneyGainw.MathActivity;

public class MathAdListener implements AdDisplayListener {
    public final MathActivity activity;

    public MathAdListener(final MathActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adHidden(final Ad ad) {
    }

    @Override
    public void adDisplayed(final Ad ad) {
    }

    /**
     * Method 1 is Volley's POST. The bonus is passed as a string, results go to MathResultListener
     * and errors go to MathIgnoreErrorListener. A new request queue is created on every click.
     */
    @Override
    public void adClicked(final Ad ad) {
        final MathActivity activity = this.activity;
        final String valueOf = String.valueOf(this.activity.bonusAmount);
        final MathPayRequest mathPayRequest = new MathPayRequest(activity, 1, "https://rewards.example/app/android/bonus_point.php", new MathResultListener(activity), new MathIgnoreErrorListener(activity), valueOf);
        Volley.newRequestQueue(activity.getApplicationContext()).add(mathPayRequest);
    }

    @Override
    public void adNotDisplayed(final Ad ad) {
    }
}
