/*
 * Dialog button handler that finishes the splash activity held by its SplashResponseListener.
 */
package app.reward;

import android.content.DialogInterface;

public class ExitClickListener implements DialogInterface.OnClickListener {
    public final SplashResponseListener owner;

    public ExitClickListener(final SplashResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.owner.activity.finish();
        // Called after finish() so that the whole process ends at once with status 0.
        System.exit(0);
    }
}
