package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.MathActivity;

public class MathErrorListener implements Response.ErrorListener {

  public MathErrorListener(MathActivity activity) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
