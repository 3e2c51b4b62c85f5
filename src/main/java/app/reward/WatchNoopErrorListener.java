package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

public class WatchNoopErrorListener implements c.b.b.p.a_2 {

  public WatchNoopErrorListener(WatchActivity activity) {

  }

  @Override
  public void a(c.b.b.t error) {

  }
}
