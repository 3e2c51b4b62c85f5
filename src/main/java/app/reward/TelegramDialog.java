/*
 * Although it implements a response listener, this class shows a join-channel dialog on
 * MainActivity built from the settings JSON. It does so only while the "SHOW" value in the "show"
 * preferences is not 1. The parsed reply goes to TelegramClickListener for the link button, and
 * the dialog goes to DismissClickListener for the close button.
 */
package app.reward;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.MainActivity;
import com.dorvovo.moneyGainw.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TelegramDialog implements Response.Listener<String> {

  public final MainActivity activity;

  public TelegramDialog(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    // only until a link has been opened once, as MainResponseListener does
    if (activity.getSharedPreferences("show", Context.MODE_PRIVATE).getInt("SHOW", 0) == 1) {
      // When the flag was never stored, getInt returns the default 0, so the dialog is shown on
      // first use.
      return;
    }
    try {
      JSONObject settings = new JSONObject(response);
      Dialog dialog = new Dialog(activity);
      dialog.setContentView(R.layout.link_dialog);
      ((TextView) dialog.findViewById(R.id.link_text)).setText("Join our Telegram channel for news and payment proofs");
      dialog.findViewById(R.id.link_btn).setOnClickListener(new TelegramClickListener(this, settings));
      dialog.findViewById(R.id.close_btn).setOnClickListener(new DismissClickListener(this, dialog));
      dialog.show();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
