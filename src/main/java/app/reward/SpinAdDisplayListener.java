package app.reward;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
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
    SpinImpressionRequest request = new SpinImpressionRequest(activity, Request.Method.POST, "https://rewards.example/Money,Gain/android/bonus_point.php", new BonusPointResponseListener(activity), new SpinRequestErrorListener(activity), String.valueOf(activity.bonusAmount));
    Volley.newRequestQueue(activity.getApplicationContext()).add(request);
  }

  @Override
  public void adNotDisplayed(Ad ad) {

  }
}
