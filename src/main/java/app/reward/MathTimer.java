package app.reward;

import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.dorvovo.moneyGainw.MathActivity;

public class MathTimer implements Runnable {
    public final MathActivity activity;

    public MathTimer(final MathActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final MathActivity activity = this.activity;
        final int countdown = this.activity.countdown;
        if (countdown == 0) {
            this.activity.submitButton.setEnabled(true);
            this.activity.submitButton.setText("Submit");
            final MathActivity activity2 = this.activity;
            activity2.operandA = activity2.random.nextInt(20);
            final MathActivity activity3 = this.activity;
            activity3.operandB = activity3.random.nextInt(9);
            this.activity.questionText.setText(String.valueOf(this.activity.operandA + "+" + this.activity.operandB + " = ?"));
            activity.answer = this.activity.operandA + this.activity.operandB;
            final MathActivity activity4 = this.activity;
            final String valueOf = String.valueOf(activity4.pointAmount);
            final MathAmountRequest mathAmountRequest = new MathAmountRequest(activity4, 1, "https://rewards.example/app/android/user_math_imp_count_add.php", new MathCountResponseListener(activity4), new MathErrorListener(activity4), valueOf);
            Volley.newRequestQueue(activity4.getApplicationContext()).add(mathAmountRequest);
        } else {
            final MathActivity activity5 = this.activity;
            activity5.refreshHandler.postDelayed(activity5.refreshRunnable, 1000L);
            final MathActivity activity6 = this.activity;
            --activity6.countdown;
            final TextView submitButton = this.activity.submitButton;
            final StringBuilder sb = new StringBuilder();
            sb.append(this.activity.countdown);
            sb.append("");
            submitButton.setText(sb.toString());
        }
    }
}
