/*
 * Shows the contact links from the admin settings. The reply's "android_telegram" and
 * "android_facebook" fields fill two text views. The activity itself is their click listener, so
 * tapping either view opens the text it holds as a URI. The toolbar arrow and Back both return to
 * a fresh MainActivity and finish this screen.
 */
package com.dorvovo.moneyGainw;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView telegramText, facebookText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow goes through onBackPressed, so it behaves exactly like the system back
                // button.
                onBackPressed();
            }
        });
        telegramText=findViewById(R.id.telegram_txt);
        facebookText=findViewById(R.id.facebook_txt);
        // The listeners are attached before the text arrives; until the reply fills the views, a
        // tap uses whatever text the layout gives.
        telegramText.setOnClickListener(this);
        facebookText.setOnClickListener(this);
        StringRequest request=new StringRequest(Request.Method.POST, "https://backend.example/Money,Gain/android/admin_get_url.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // If "android_telegram" is missing, getString throws and facebookText
                            // is not set either.
                            telegramText.setText(jsonObject.getString("android_telegram"));
                            facebookText.setText(jsonObject.getString("android_facebook"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null){
            @Override
            public Map<String, String> getParams() {
                // Only the api key is sent; the reply carries both links in one JSON object.
                Map<String,String> params=new HashMap<>();
                params.put("android_api","YOUR_API_KEY");
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }

    // opens the tapped link
    @Override
    public void onClick(View v) {
        // The cast holds because only the two TextViews registered above use this listener.
        String link=((TextView) v).getText().toString();
        // Empty text is skipped, so a tap before the reply arrives, or on an empty field, starts
        // no activity.
        if (!link.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public void onBackPressed(){
        // MainActivity is started explicitly and this screen finished, so Back always returns to
        // the main screen.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
}
