package app.reward;

import com.dorvovo.moneyGainw.InviteActivity;

import java.util.HashMap;
import java.util.Map;

public class InviteRequest extends c.b.b.v.h {
    public final InviteActivity activity;

    public InviteRequest(final InviteActivity activity, final int n, final String s, final c.b.b.p.b_2 listener, final c.b.b.p.a_2 errorListener) {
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
