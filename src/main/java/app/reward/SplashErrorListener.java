/*
 * When the splash request fails, shows a No Connection alert whose Retry button restarts the
 * splash sequence.
 */
package app.reward;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.R;
import com.dorvovo.moneyGainw.SplashActivity;

public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("No Connection");
        builder.setMessage("Check your internet connection and try again");
        // Not cancelable, so back or an outside tap cannot close it; Retry is the only way
        // forward.
        builder.setCancelable(false);
        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // run() is called directly, so SplashDelayTask executes synchronously on the
                // click's thread instead of being posted to a handler.
                new SplashDelayTask(activity).run();
            }
        });
        builder.show();
    }
}
