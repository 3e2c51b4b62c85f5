/*
 * When an AppLovin ad is clicked on the watch screen, posts the bonus amount to the bonus
 * endpoint. It then calls WatchActivity.sendWatchStart and closes the loading dialog.
 */
package app.reward;

import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.dorvovo.moneyGainw.WatchActivity;

public class WatchAdListener implements AppLovinAdClickListener {
    public final WatchActivity activity;

    public WatchAdListener(final WatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(final AppLovinAd appLovinAd) {
        final WatchActivity activity = this.activity;
        final String valueOf = String.valueOf(this.activity.bonusAmount);
        // Method 1 is Volley's POST. The request joins a fresh queue and runs asynchronously, so
        // sendWatchStart and the dismissal happen before any reply arrives.
        final WatchPointRequest watchPointRequest = new WatchPointRequest(activity, 1, "https://rewards.example/app/android/bonus_point.php", new WatchResultListener(activity), new WatchRequestErrorListener(activity), valueOf);
        Volley.newRequestQueue(activity.getApplicationContext()).add(watchPointRequest);
        WatchActivity.sendWatchStart(this.activity);
        this.activity.loadingDialog.dismiss();
    }
}
