package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

public class MathIgnoreErrorListener implements com.android.volley.Response.ErrorListener {

  public MathIgnoreErrorListener(MathActivity activity) {

  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {

  }
}
