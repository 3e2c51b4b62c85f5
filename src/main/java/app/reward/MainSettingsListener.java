package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainSettingsListener implements c.b.b.p.b_2 {

  public final MainActivity activity;

  public MainSettingsListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object o) {
    String s = (String) o;
    try {
      JSONObject object = new JSONObject(s);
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
