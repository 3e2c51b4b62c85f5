/*
 * Turns the settings JSON into a dialog on MainActivity with a fixed how-to-earn message, a link
 * button and a close button. The parsed object goes to ShowHowClickListener, so the link button
 * works from this same reply. DialogDismissListener receives the dialog it closes.
 */
package app.reward;

import android.app.Dialog;
import android.widget.TextView;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.MainActivity;
import com.dorvovo.moneyGainw.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MainUrlResponseListener implements Response.Listener<String> {

  public final MainActivity activity;

  public MainUrlResponseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject settings = new JSONObject(response);
      // The dialog is built only after parsing succeeds, so a malformed reply shows nothing.
      Dialog dialog = new Dialog(activity);
      dialog.setContentView(R.layout.link_dialog);
      ((TextView) dialog.findViewById(R.id.link_text)).setText("How to earn: read the guide before you start");
      dialog.findViewById(R.id.link_btn).setOnClickListener(new ShowHowClickListener(this, settings));
      dialog.findViewById(R.id.close_btn).setOnClickListener(new DialogDismissListener(this, dialog));
      dialog.show();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
