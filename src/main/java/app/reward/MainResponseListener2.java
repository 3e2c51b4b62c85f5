package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainResponseListener2 implements c.b.b.p.b_2 {
    public final MainActivity activity;

    public MainResponseListener2(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final Object o) {
        final String s = (String) o;
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final MainActivity activity = this.activity;
            activity.dailyAmount = Integer.parseInt(jsonObject.getString("android_daily_amount"));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
