package app.reward;

import android.content.Intent;

import androidx.appcompat.app.AlertController;

import com.dorvovo.moneyGainw.LoginActivity;
import com.dorvovo.moneyGainw.SignupActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupResponseListener implements c.b.b.p.b_2 {
    public final SignupActivity activity;

    public SignupResponseListener(final SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final Object o) {
        final String s = (String) o;
        try {
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getBoolean("error")) {
                this.activity.loadingDialog.Z(false, false);
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                this.activity.finish();
            }
            else {
                this.activity.loadingDialog.Z(false, false);
                final b.b.c.i.a_2 builder = new b.b.c.i.a_2(this.activity);
                final AlertController.b_2 params = builder.a;
                params.c = 17301543;
                params.e = "Note";
                builder.a.g = jsonObject.getString("message");
                builder.b(17039370, new SignupDialogListener(this));
                builder.c();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
