package app.reward;

import com.dorvovo.moneyGainw.MathActivity;

public class MathResultListener implements c.b.b.p.b_2 {

  public MathResultListener(MathActivity activity) {

  }

  @Override
  public void a(Object o) {
    String response = (String) o;
  }
}
