/*
 * Countdown tick for the math quiz, with all state held in the activity fields it reads and
 * writes. While the countdown is above zero, each run lowers it, shows the new value on the submit
 * button and schedules the next tick one second later. At zero it unlocks the submit button, sets
 * a new addition question and its answer, and posts the point amount to the impression count
 * endpoint.
 */
package app.reward;

import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.dorvovo.moneyGainw.MathActivity;

public class MathTimer implements Runnable {
    public final MathActivity activity;

    public MathTimer(final MathActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: starting at 3, three runs show 2, 1 and 0, and the fourth run finds 0 and
        // produces the question.
        if (this.activity.countdown == 0) {
            this.activity.submitButton.setEnabled(true);
            this.activity.submitButton.setText("Submit");
            // nextInt bounds are exclusive, so the first operand is 0 to 19 and the second 0 to 8,
            // giving answers from 0 to 27.
            this.activity.operandA = this.activity.random.nextInt(20);
            this.activity.operandB = this.activity.random.nextInt(9);
            this.activity.questionText.setText(String.valueOf(this.activity.operandA + "+" + this.activity.operandB + " = ?"));
            activity.answer = this.activity.operandA + this.activity.operandB;
            final MathAmountRequest mathAmountRequest = new MathAmountRequest(this.activity, Request.Method.POST, "https://rewards.example/app/android/user_math_imp_count_add.php", new MathCountResponseListener(this.activity), new MathErrorListener(this.activity), String.valueOf(this.activity.pointAmount));
            Volley.newRequestQueue(this.activity.getApplicationContext()).add(mathAmountRequest);
        } else {
            // The next tick is queued through refreshHandler before the decrement. The loop
            // therefore keeps going while refreshRunnable remains posted on that handler.
            this.activity.refreshHandler.postDelayed(this.activity.refreshRunnable, 1000L);
            --this.activity.countdown;
            final TextView submitButton = this.activity.submitButton;
            final StringBuilder sb = new StringBuilder();
            sb.append(this.activity.countdown);
            sb.append("");
            submitButton.setText(sb.toString());
        }
    }
}
