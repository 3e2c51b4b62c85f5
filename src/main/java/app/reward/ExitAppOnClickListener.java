package app.reward;

import android.content.DialogInterface;

public class ExitAppOnClickListener implements DialogInterface.OnClickListener {

  public final MainResponseListener host;

  public ExitAppOnClickListener(MainResponseListener host) {
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    host.activity.finish();
    System.exit(0);
  }
}
