/*
 * Closes the given dialog when a view is clicked; the TelegramDialog argument is accepted but not
 * stored.
 */
package app.reward;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(final TelegramDialog Host, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
