package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.MathActivity;

public class MathResultListener implements Response.Listener<String> {

  public MathResultListener(MathActivity activity) {

  }

  @Override
  public void onResponse(String response) {
  }
}
