package app.reward;

import android.content.Intent;

import androidx.appcompat.app.AlertController;

import com.dorvovo.moneyGainw.MainActivity;
import com.dorvovo.moneyGainw.R;
import com.dorvovo.moneyGainw.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseListener implements c.b.b.p.b_2 {
    public final SplashActivity activity;

    public SplashResponseListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final Object o) {
        final String s = (String) o;
        try {
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getString("message").equals("BLOCK")) {
                final b.b.c.i.a_2 builder = new b.b.c.i.a_2(this.activity);
                final AlertController.b_2 params = builder.a;
                params.c = R.mipmap.ic_launcher;
                params.e = "Note";
                params.g = "You are blocked by admin";
                params.l = false;
                builder.b(17039370, new ExitClickListener(this));
                builder.c();
            }
            if (jsonObject.getString("message").equals("active")) {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                this.activity.finish();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
