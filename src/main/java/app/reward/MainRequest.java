package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainRequest extends c.b.b.v.h {

  public final MainActivity activity;

  public MainRequest(MainActivity activity, int method, String url, c.b.b.p.b_2 listener, c.b.b.p.a_2 errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> h() throws c.b.b.a_2 {
    Map<String, String> map = new HashMap<>();
    map.put("android_api", "YOUR_API_KEY");
    return map;
  }
}
