/*
 * Button handler for the signup note dialog. It keeps no reference to its SignupResponseListener
 * and does nothing when clicked.
 */
package app.reward;

import android.content.DialogInterface;

public class SignupDialogListener implements DialogInterface.OnClickListener {
    public SignupDialogListener(final SignupResponseListener dialogCallback) {
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
