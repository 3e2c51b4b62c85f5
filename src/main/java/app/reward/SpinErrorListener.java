package app.reward;

import com.dorvovo.moneyGainw.SpinActivity;

public class SpinErrorListener implements c.b.b.p.a_2 {

  public SpinErrorListener(SpinActivity activity) {

  }

  @Override
  public void a(c.b.b.t error) {

  }
}
