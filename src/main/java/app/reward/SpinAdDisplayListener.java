package app.reward;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.dorvovo.moneyGainw.SpinActivity;

public class SpinAdDisplayListener implements AdDisplayListener {

  public final SpinActivity activity;

  public SpinAdDisplayListener(SpinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void adHidden(Ad ad) {
  }

  @Override
  public void adDisplayed(Ad ad) {

  }

  @Override
  public void adClicked(Ad ad) {
    BonusPointRequest request = new BonusPointRequest(activity, 1, "https://rewards.example/Money,Gain/android/bonus_point.php", new BonusPointResponseListener(activity), new BonusPointErrorListener(activity), String.valueOf(activity.winPoints));
    b.h.b.f.e0(activity.getApplicationContext()).a(request);
  }

  @Override
  public void adNotDisplayed(Ad ad) {

  }
}
