package app.reward;

import com.dorvovo.moneyGainw.WatchActivity;

import java.util.HashMap;
import java.util.Map;

public class WatchAmountRequest extends c.b.b.v.h {

  public final WatchActivity activity;
  public final String amount;

  public WatchAmountRequest(WatchActivity activity, int method, String url, c.b.b.p.b_2 listener, c.b.b.p.a_2 errorListener, String amount) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.amount = amount;
  }

  @Override
  public Map<String, String> h() throws c.b.b.a_2 {
    Map<String, String> map = new HashMap<>();
    map.put("android_api", "YOUR_API_KEY");
    map.put("android_id", activity.userId);
    map.put("android_amount", amount);
    return map;
  }
}
