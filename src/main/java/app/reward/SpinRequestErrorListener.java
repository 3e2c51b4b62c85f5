package app.reward;

import com.dorvovo.moneyGainw.SpinActivity;

public class SpinRequestErrorListener implements c.b.b.p.a_2 {

  public SpinRequestErrorListener(SpinActivity activity) {

  }

  @Override
  public void a(c.b.b.t error) {

  }
}
