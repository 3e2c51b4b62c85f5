package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.MathActivity;

public class MathNoopErrorListener implements Response.ErrorListener {

  public MathNoopErrorListener(MathActivity activity) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
