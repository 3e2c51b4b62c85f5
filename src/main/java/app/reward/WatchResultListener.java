package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

public class WatchResultListener implements c.b.b.p.b_2 {

  public WatchResultListener(WatchActivity activity) {

  }

  @Override
  public void a(Object o) {
    String response = (String) o;
  }
}
