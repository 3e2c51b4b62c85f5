package app.reward;

import com.dorvovo.moneyGainw.SpinActivity;

public class BonusPointResponseListener implements com.android.volley.Response.Listener<String> {

  public BonusPointResponseListener(SpinActivity activity) {

  }

  @Override
  public void onResponse(String o) {
    String response = (String) o;
  }
}
