package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.SpinActivity;

public class SpinErrorListener implements Response.ErrorListener {

  public SpinErrorListener(SpinActivity activity) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
