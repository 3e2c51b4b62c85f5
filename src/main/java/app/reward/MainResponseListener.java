package app.reward;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.dorvovo.moneyGainw.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainResponseListener implements Response.Listener<String> {

  public final MainActivity activity;

  public MainResponseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(final String response) {
    try {
      JSONObject object = new JSONObject(response);
      if (object.getString("countryCode").equals("BD")) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("VPN Needed");
        builder.setMessage("Please Use VPN and selected US or UK for more Revenue . Other we are not pay you...");
        String okString = "OK";
        builder.setPositiveButton(okString, new ExitAppOnClickListener(MainResponseListener.this));
        String cancelString = "Not now";
        builder.setNegativeButton(cancelString, new CloseAppOnClickListener(MainResponseListener.this));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setCancelable(false);
        builder.show();
      } else {
        // only until the how-to link has been opened once
        if (activity.getSharedPreferences("show", Context.MODE_PRIVATE).getInt("SHOW", 0) != 1) {
          MainRequest request = new MainRequest(activity, Request.Method.POST, "https://rewards.example/Money,Gain/android/admin_get_url.php", new MainUrlResponseListener(activity), new MainErrorListener(activity));
          Volley.newRequestQueue(activity).add(request);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
