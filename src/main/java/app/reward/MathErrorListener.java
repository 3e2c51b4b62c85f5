package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

public class MathErrorListener implements com.android.volley.Response.ErrorListener {

  public MathErrorListener(MathActivity activity) {

  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {

  }
}
