package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

public class MainErrorListener implements c.b.b.p.a_2 {

  public MainErrorListener(MainActivity activity) {
  }

  @Override
  public void a(c.b.b.t error) {
  }
}
