/*
 * Dialog button handler for SplashUpdateListener: it opens this app's store page, finishes the
 * splash activity and then ends the process.
 */
package app.reward;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UpdateClickListener implements DialogInterface.OnClickListener {

  public final SplashUpdateListener owner;

  public UpdateClickListener(SplashUpdateListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int n) {
    owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName())));
    owner.activity.finish();
    // System.exit ends the whole process, not just this activity, so nothing after this call runs.
    System.exit(0);
  }
}
