package app.reward;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowHowClickListener implements View.OnClickListener {

  public final JSONObject settings;
  public final MainUrlResponseListener parent;

  public ShowHowClickListener(MainUrlResponseListener parent, JSONObject settings) {
    this.parent = parent;
    this.settings = settings;
  }

  @Override
  public void onClick(View view) {
    try {
      parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settings.getString("android_how"))));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    SharedPreferences.Editor editor = parent.activity.getSharedPreferences("show", Context.MODE_PRIVATE).edit();
    editor.putInt("SHOW", 1);
    editor.apply();
  }
}
