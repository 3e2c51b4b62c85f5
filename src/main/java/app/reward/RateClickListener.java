/*
 * Opens the store listing for this app: MainActivity's package name is appended to the store's
 * details address and handed to any app that can view it.
 */
package app.reward;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvovo.moneyGainw.MainActivity;

public class RateClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public RateClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
  }
}
