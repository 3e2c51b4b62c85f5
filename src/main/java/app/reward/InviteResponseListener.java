/*
 * Parses the invite endpoint's JSON reply and writes a sharing message containing its
 * android_invite value into the activity's inviteText view.
 */
package app.reward;

import android.widget.TextView;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.InviteActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteResponseListener implements Response.Listener<String> {
    public final InviteActivity activity;

    public InviteResponseListener(final InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        try {
            final JSONObject jsonObject = new JSONObject(response);
            final TextView textView = this.activity.inviteText;
            // getString throws JSONException when android_invite is absent. In that case the text
            // is left as it was and only a stack trace is printed.
            textView.setText("Share your refferral code and invite your friends via SMS/EMAIL/WHATSAPP. You earn upto " + jsonObject.getString("android_invite") + " Point");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
