package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

public class WatchRequestErrorListener implements c.b.b.p.a_2 {

  public WatchRequestErrorListener(WatchActivity activity) {

  }

  @Override
  public void a(c.b.b.t error) {

  }
}
