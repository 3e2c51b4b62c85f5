/*
 * Dialog button handler that ignores its AccountStatusListener argument and performs no action on
 * click.
 */
package app.reward;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(final AccountStatusListener listener) {
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
