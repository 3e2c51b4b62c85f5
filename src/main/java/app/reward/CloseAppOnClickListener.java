package app.reward;

import android.content.DialogInterface;

public class CloseAppOnClickListener implements DialogInterface.OnClickListener {

  public final MainResponseListener host;

  public CloseAppOnClickListener(MainResponseListener host) {
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    host.activity.finish();
    System.exit(0);
  }
}
