package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

public class MathNoopErrorListener implements com.android.volley.Response.ErrorListener {

  public MathNoopErrorListener(MathActivity activity) {

  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {

  }
}
