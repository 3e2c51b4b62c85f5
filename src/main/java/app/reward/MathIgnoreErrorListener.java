package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.MathActivity;

public class MathIgnoreErrorListener implements Response.ErrorListener {

  public MathIgnoreErrorListener(MathActivity activity) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
