package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

public class MathErrorListener implements c.b.b.p.a_2 {

  public MathErrorListener(MathActivity activity) {

  }

  @Override
  public void a(c.b.b.t error) {

  }
}
