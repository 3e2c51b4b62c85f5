/*
 * Tests MathActivity's sum quiz, its limit of 5 answers, the bonus ad at the limit, and the wait
 * that follows. The backend user's math count and wait end set what each opened screen loads.
 * openMath holds the backend lock while the screen starts, so the loading dialog can be seen, then
 * waits for the poll's answer and the count. setMath writes the count and wait end under the same
 * lock; a null wait end removes the wait.
 */
package com.dorvovo.moneyGainw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendServer;
import backend.BackendServer.User;

import org.junit.Test;

public class MathTest extends AppTest {

    static User user() {
        return BackendServer.users.get("1");
    }

    /** Main's Math button; the loading dialog shows until the wait poll answers. */
    static MathActivity openMath(MainActivity main) {
        main.findViewById(R.id.math_btn).performClick();
        MathActivity math;
        synchronized (BackendServer.LOCK) {
            math = next(MathActivity.class);
            assertTrue(showing(math.loadingDialog));
        }
        MathActivity m = math;
        // The loading dialog must be gone and the count must read like "0/5" before the screen
        // counts as ready.
        waitFor("the wait poll and the count", () -> !showing(m.loadingDialog) && text(m.countText).contains("/"));
        return m;
    }

    static void setMath(int count, Long waitEnd) {
        synchronized (BackendServer.LOCK) {
            user().counts.put("math", count);
            if (waitEnd == null) user().waitEnds.remove("math");
            else user().waitEnds.put("math", waitEnd);
        }
    }

    @Test
    public void quizPaysThenBonusAndWaitAtTheLimit() {
        MathActivity m = openMath(logIn());
        assertEquals("0/5", text(m.countText));
        assertEquals(m.operandA + "+" + m.operandB + " = ?", text(m.questionText));
        // The screen's own answer field is typed in, so the answer is always right.
        m.answerBox.setText(String.valueOf(m.answer));
        m.submitButton.performClick();
        idle();
        assertEquals("Congratulation \n you win 10 point !", text(m.pointDialog.findViewById(R.id.point_show)));
        m.pointDialog.findViewById(R.id.collect_btn).performClick();
        ad().dismiss();
        idle();
        // After Collect, the button counts down from 3 at once, reaches 0 after 3 s and reads
        // Submit one second later. A new question, whose answer is the sum of its operands, is
        // then shown.
        assertEquals("3", text(m.submitButton));
        idleFor(3000);
        assertEquals("0", text(m.submitButton));
        idleFor(1000);
        assertEquals("Submit", text(m.submitButton));
        assertTrue(m.submitButton.isEnabled());
        assertEquals(m.operandA + "+" + m.operandB + " = ?", text(m.questionText));
        assertEquals(m.operandA + m.operandB, m.answer);
        // The backend records one math answer and the 10 points, taking the user from 2500 to
        // 2510.
        waitFor("the count add", () -> user().count("math") == 1 && user().points == 2510);

        // With the count at 5 and no wait, tapping the count reopens the screen, which then shows
        // the limit: Submit is disabled and the bonus card is visible.
        setMath(5, null);
        m.countText.performClick();
        MathActivity limit = next(MathActivity.class);
        waitFor("the limit", () -> !showing(limit.loadingDialog) && "5/5".equals(text(limit.countText)));
        assertFalse(limit.submitButton.isEnabled());
        assertEquals(View.VISIBLE, limit.bonusCard.getVisibility());
        limit.bonusCard.performClick();
        // Clicking the ad's first block pays the bonus: 2510 becomes 2530. The screen then swaps
        // the task tab for a time left under ten minutes.
        adBlock(ad()).performClick();
        waitFor("the bonus", () -> user().points == 2530);
        waitFor("the time left", () -> limit.resultText.getVisibility() == View.VISIBLE
                && text(limit.resultText).startsWith("Wait 0") && limit.taskTab.getVisibility() == View.GONE);
        assertTrue(user().waitEnds.get("math") > System.currentTimeMillis());

        // A wait end just past makes the next open reset the count to 0 and show the task tab
        // again.
        setMath(5, System.currentTimeMillis() - 1);
        limit.onBackPressed();
        MathActivity after = openMath(next(MainActivity.class));
        waitFor("the task tab", () -> "0/5".equals(text(after.countText)) && after.submitButton.isEnabled());
        assertEquals(View.VISIBLE, after.taskTab.getVisibility());
        assertEquals(0, user().count("math"));
    }

    @Test
    public void emptyOrWrongAnswerIsRefusedAndPaysNothing() {
        MathActivity m = openMath(logIn());
        String question = text(m.questionText);
        // An empty answer raises "Fill up correctly". answer + 1 is always wrong, and even after 5
        // s it pays nothing, leaves the same question and keeps Submit enabled.
        m.submitButton.performClick();
        idle();
        assertEquals("Fill up correctly", String.valueOf(m.answerBox.getError()));
        m.answerBox.setText(String.valueOf(m.answer + 1));
        m.submitButton.performClick();
        idleFor(5000);
        assertEquals("Wrong Answer", String.valueOf(m.answerBox.getError()));
        assertNull(m.pointDialog);
        assertTrue(m.submitButton.isEnabled());
        assertEquals("Submit", text(m.submitButton));
        assertEquals(question, text(m.questionText));
        assertEquals(0, user().count("math"));
        assertEquals(2500, user().points);
    }

    @Test
    public void waitPollShowsTimeLeftUntilTheWaitIsOver() {
        // A wait of 90 000 ms is 1 min 30 s, so the time left starts with "Wait 01:".
        setMath(5, System.currentTimeMillis() + 90_000);
        MathActivity m = openMath(logIn());
        assertTrue(text(m.resultText).startsWith("Wait 01:"));
        assertEquals(View.VISIBLE, m.resultText.getVisibility());
        assertEquals(View.GONE, m.taskTab.getVisibility());

        // Ending the wait, then giving the poll 3 s, brings back the task tab with the count reset
        // and the wait removed in the backend.
        setMath(5, System.currentTimeMillis() - 1);
        idleFor(3000);
        waitFor("the task tab", () -> m.taskTab.getVisibility() == View.VISIBLE && "0/5".equals(text(m.countText)));
        assertEquals(View.GONE, m.resultText.getVisibility());
        assertEquals(View.GONE, m.bonusCard.getVisibility());
        assertTrue(m.submitButton.isEnabled());
        assertEquals(0, user().count("math"));
        assertFalse(user().waitEnds.containsKey("math"));
    }

    @Test
    public void countTapReopensTheScreenAndTheOldOneStopsPolling() {
        // A running wait keeps the poll scheduled, which countTapReopens needs in order to see
        // that destroying the old screen removes it.
        setMath(5, System.currentTimeMillis() + 60_000); // a wait runs: the poll goes on
        MathActivity math = openMath(logIn());
        countTapReopens(math.pollHandler, math.periodicRunnable);
    }
}
