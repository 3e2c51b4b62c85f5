package app.reward;

import com.dorvovo.moneyGainw.SignupActivity;

public class SignupErrorListener implements c.b.b.p.a_2 {
    public final SignupActivity activity;

    public SignupErrorListener(final SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final c.b.b.t error) {
        this.activity.loadingDialog.Z(false, false);
    }
}
