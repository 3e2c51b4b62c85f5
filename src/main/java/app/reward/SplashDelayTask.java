/*
 * A Runnable for SplashActivity that, when run, posts a SplashRequest to the admin settings
 * endpoint; SplashUpdateListener and SplashErrorListener handle the reply.
 */
package app.reward;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.dorvovo.moneyGainw.SplashActivity;

public class SplashDelayTask implements Runnable {

  public final SplashActivity activity;

  public SplashDelayTask(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SplashRequest request = new SplashRequest(activity, Request.Method.POST, "https://server.example/Money,Gain/android/admin_get_url.php",
        new SplashUpdateListener(activity), new SplashErrorListener(activity));
    // Nothing is sent until run() is called, so any delay comes from when the caller schedules
    // this task.
    Volley.newRequestQueue(activity).add(request);
  }
}
