package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

public class MathIgnoreErrorListener implements c.b.b.p.a_2 {

  public MathIgnoreErrorListener(MathActivity activity) {

  }

  @Override
  public void a(c.b.b.t error) {

  }
}
