package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainRequest2 extends c.b.b.v.h {
    public final MainActivity activity;

    public MainRequest2(final MainActivity activity, final int n, final String s, final c.b.b.p.b_2 listener, final c.b.b.p.a_2 errorListener) {
        super(n, s, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> h() throws c.b.b.a_2 {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("android_api", "YOUR_API_KEY");
        return hashMap;
    }
}
