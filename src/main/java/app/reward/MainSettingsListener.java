package app.reward;

import com.android.volley.Response;
import com.dorvovo.moneyGainw.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainSettingsListener implements Response.Listener<String> {

  public final MainActivity activity;

  public MainSettingsListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject object = new JSONObject(response);
      activity.telegramLink = object.getString("android_telegram");
      activity.howLink = object.getString("android_how");
      activity.privacyLink = object.getString("android_privacy");
      object.getString("android_about");
      activity.facebookLink = object.getString("android_facebook");

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
