package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

public class MainIgnoreErrorListener implements c.b.b.p.a_2 {

  public MainIgnoreErrorListener(MainActivity activity) {

  }

  @Override
  public void a(c.b.b.t error) {

  }
}
