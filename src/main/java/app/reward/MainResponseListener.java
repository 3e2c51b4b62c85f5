package app.reward;

import android.content.Context;

import com.dorvovo.moneyGainw.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainResponseListener implements c.b.b.p.b_2 {

  public final MainActivity activity;

  public MainResponseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(final Object o) {
    String res = (String) o;
    try {
      JSONObject object = new JSONObject(res);
      if (object.getString("countryCode").equals("BD")) {
        b.b.c.i.a_2 builder = new b.b.c.i.a_2(activity);
        builder.a.e = "VPN Needed";
        builder.a.g = "Please Use VPN and selected US or UK for more Revenue . Other we are not pay you...";
        String okString = "OK";
        builder.a.h = okString;
        builder.a.i = new ExitAppOnClickListener(MainResponseListener.this);
        String cancelString = "Not now";
        builder.a.j = cancelString;
        builder.a.k = new CloseAppOnClickListener(MainResponseListener.this);
        builder.a.c = android.R.drawable.ic_dialog_alert;
        builder.a.l = false;
        builder.c();
      } else {
        // only until the how-to link has been opened once
        if (activity.getSharedPreferences("show", Context.MODE_PRIVATE).getInt("SHOW", 0) != 1) {
          MainUrlRequest request = new MainUrlRequest(activity, 1, "https://rewards.example/Money,Gain/android/admin_get_url.php", new MainUrlResponseListener(activity), new MainUrlErrorListener(activity));
          b.h.b.f.e0(activity).a(request);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
