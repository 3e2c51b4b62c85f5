/*
 * Handles the server's reply to a login check for LoginActivity. The JSON "error" flag picks the
 * path. When it is true, a dialog shows the server message with Exit and Try again buttons. When
 * it is false, the account id, name and email are saved to the "savedata" preferences and
 * MainActivity replaces this screen. The loading dialog is closed first on both paths.
 */
package app.reward;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import com.android.volley.Response;
import com.dorvovo.moneyGainw.LoginActivity;
import com.dorvovo.moneyGainw.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountStatusListener implements Response.Listener<String> {

  public final LoginActivity activity;

  public AccountStatusListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    // The dialog is dismissed before parsing, so the spinner also goes away when the body is not
    // valid JSON and only the catch runs.
    activity.loadingDialog.dismiss();
    try {
      JSONObject object = new JSONObject(response);
      if (object.getBoolean("error")) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Note");
        builder.setMessage(object.getString("message"));
        builder.setPositiveButton("Exit", new ExitDialogListener(this));
        builder.setNegativeButton("Try again", new NoOpClickListener(this));
        builder.show();
      } else {
        // These keys are read back by other screens; for example, HistoryActivity reads USERID
        // with "0" as its default.
        SharedPreferences.Editor editor = activity.getSharedPreferences("savedata", Context.MODE_PRIVATE).edit();
        editor.putString("USERID", object.getString("id"));
        editor.putString("NAME", object.getString("name"));
        editor.putString("EMAIL", object.getString("email"));
        editor.apply();
        // finish() follows the start, so Back from the main screen does not return to the login
        // form.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
