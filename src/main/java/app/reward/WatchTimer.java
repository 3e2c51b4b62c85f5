/*
 * Countdown tick for the watch screen. While the activity's countdown is above zero, it schedules
 * the next tick after one second and shows the decremented value. At zero it re-enables the watch
 * card, labels it Watch Ads and posts the video amount to the video impression count endpoint.
 */
package app.reward;

import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.dorvovo.moneyGainw.WatchActivity;

public class WatchTimer implements Runnable {
    public final WatchActivity activity;

    public WatchTimer(final WatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: from 2, runs show 1 then 0, and the third run reaches this branch, which posts
        // no further tick.
        if (this.activity.countdown == 0) {
            this.activity.watchButtonCard.setEnabled(true);
            this.activity.countTimerText.setText("Watch Ads");
            final WatchAmountRequest watchAmountRequest = new WatchAmountRequest(this.activity, Request.Method.POST, "https://rewards.example/app/android/user_video_imp_count_add.php", new WatchResponseListener(this.activity), new WatchErrorListener(this.activity), String.valueOf(this.activity.videoAmount));
            Volley.newRequestQueue(this.activity.getApplicationContext()).add(watchAmountRequest);
        } else {
            // Posting before decrementing means the next tick is queued on every run where the
            // countdown is still positive.
            this.activity.handler.postDelayed(this.activity.timerRunnable, 1000L);
            --this.activity.countdown;
            final TextView countTimerText = this.activity.countTimerText;
            final StringBuilder sb = new StringBuilder();
            sb.append(this.activity.countdown);
            sb.append("");
            countTimerText.setText(sb.toString());
        }
    }
}
