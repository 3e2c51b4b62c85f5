package app.reward;

import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.dorvovo.moneyGainw.WatchActivity;

public class WatchTimer implements Runnable {
    public final WatchActivity activity;

    public WatchTimer(final WatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final int watchState = this.activity.watchState;
        if (watchState == 0) {
            this.activity.watchButtonCard.setEnabled(true);
            this.activity.countTimerText.setText("Watch Ads");
            final WatchActivity activity2 = this.activity;
            final String valueOf = String.valueOf(activity2.videoAmount);
            final WatchAmountRequest watchAmountRequest = new WatchAmountRequest(activity2, 1, "https://rewards.example/app/android/user_video_imp_count_add.php", new WatchResponseListener(activity2), new WatchErrorListener(activity2), valueOf);
            Volley.newRequestQueue(activity2.getApplicationContext()).add(watchAmountRequest);
        } else {
            final WatchActivity activity3 = this.activity;
            activity3.handler.postDelayed(activity3.timerRunnable, 1000L);
            final WatchActivity activity4 = this.activity;
            --activity4.watchState;
            final TextView countTimerText = this.activity.countTimerText;
            final StringBuilder sb = new StringBuilder();
            sb.append(this.activity.watchState);
            sb.append("");
            countTimerText.setText(sb.toString());
        }
    }
}
