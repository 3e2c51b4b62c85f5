/*
 * On click, opens the android_telegram link from the given JSON with a VIEW intent. It then stores
 * SHOW=1 in the preferences file named show.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class TelegramClickListener implements View.OnClickListener {
    public final TelegramDialog host;
    public final JSONObject data;

    public TelegramClickListener(final TelegramDialog host, final JSONObject data) {
        this.host = host;
        this.data = data;
    }

    @Override
    public void onClick(final View v) {
        try {
            final Activity activity = this.host.activity;
            final JSONObject data = this.data;
            // If the key is missing, the JSONException is caught and the preference below is still
            // written.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(data.getString("android_telegram"))));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Mode 0 is MODE_PRIVATE. apply() writes to disk asynchronously instead of blocking like
        // commit().
        final SharedPreferences.Editor edit = this.host.activity.getSharedPreferences("show", 0).edit();
        edit.putInt("SHOW", 1);
        edit.apply();
    }
}
