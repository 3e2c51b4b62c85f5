/*
 * Moves from MainActivity to WalletActivity; finish() removes this main screen instance, so it is
 * not kept behind the wallet.
 */
package app.reward;

import android.content.Intent;
import android.view.View;

import com.dorvovo.moneyGainw.MainActivity;
import com.dorvovo.moneyGainw.WalletActivity;

public class RedeemClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public RedeemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivity(new Intent(activity, WalletActivity.class));
    activity.finish();
  }
}
