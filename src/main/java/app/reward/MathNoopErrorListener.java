package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

public class MathNoopErrorListener implements c.b.b.p.a_2 {

  public MathNoopErrorListener(MathActivity activity) {

  }

  @Override
  public void a(c.b.b.t error) {

  }
}
