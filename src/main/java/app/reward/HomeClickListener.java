/*
 * Click handler that refreshes MainActivity's balance by calling loadBalance on each tap.
 */
package app.reward;

import android.view.View;

import com.dorvovo.moneyGainw.MainActivity;

public class HomeClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public HomeClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadBalance();
  }
}
