package app.reward;

import androidx.appcompat.app.AlertController;

import com.dorvovo.moneyGainw.R;
import com.dorvovo.moneyGainw.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashUpdateListener implements c.b.b.p.b_2 {
    public final SplashActivity activity;

    public SplashUpdateListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final Object o) {
        final String s = (String) o;
        try {
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getString("android_update").equals("1.0")) {
                SplashActivity.continueStartup(this.activity);
            } else {
                final b.b.c.i.a_2 builder = new b.b.c.i.a_2(this.activity);
                final AlertController.b_2 params = builder.a;
                params.c = R.mipmap.ic_launcher;
                params.e = "Update Needed";
                params.g = "To Continue with our apps please update our app";
                builder.b(17039370, new UpdateClickListener(this));
                builder.c();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
