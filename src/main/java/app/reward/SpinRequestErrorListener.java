package app.reward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvovo.moneyGainw.SpinActivity;

public class SpinRequestErrorListener implements Response.ErrorListener {

  public SpinRequestErrorListener(SpinActivity activity) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
