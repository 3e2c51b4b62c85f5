package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

public class WatchErrorListener implements c.b.b.p.a_2 {

  public WatchErrorListener(WatchActivity activity) {

  }

  @Override
  public void a(c.b.b.t error) {

  }
}
