package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

public class MathResultListener implements com.android.volley.Response.Listener<String> {

  public MathResultListener(MathActivity activity) {

  }

  @Override
  public void onResponse(String o) {
    String response = (String) o;
  }
}
