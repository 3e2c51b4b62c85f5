/*
 * Dialog button handler that finishes the activity reached through an AccountStatusListener and
 * then terminates the process with exit status 0.
 */
package app.reward;

import android.content.DialogInterface;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final AccountStatusListener activity;

    public ExitDialogListener(final AccountStatusListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.activity.finish();
        System.exit(0);
    }
}
