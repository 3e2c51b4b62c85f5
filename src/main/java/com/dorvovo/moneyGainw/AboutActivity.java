/*
 * Shows the app's about text. On create, it sets up the toolbar, posts the api key to the admin
 * settings endpoint and writes the reply's "android_about" field into aboutText. Back, from either
 * the toolbar arrow or the system, starts MainActivity and finishes this screen instead of just
 * popping the stack.
 */
package com.dorvovo.moneyGainw;

import android.content.Intent;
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

public class AboutActivity extends AppCompatActivity {
    public TextView aboutText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow is routed through onBackPressed, so the toolbar arrow and the system
                // back button take the same path.
                onBackPressed();
            }
        });
        aboutText=findViewById(R.id.about_txt);
        StringRequest request=new StringRequest(Request.Method.POST, "https://backend.example/Money,Gain/android/admin_get_url.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // If the field is missing, getString throws and aboutText keeps its
                            // layout text.
                            aboutText.setText(new JSONObject(response).getString("android_about"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null){
            @Override
            public Map<String, String> getParams() {
                // Volley reads these form fields when it builds the POST body.
                Map<String,String> params=new HashMap<>();
                params.put("android_api","YOUR_API_KEY");
                return params;
            }
        };
        // Volley delivers the response on the main thread, where the callback is allowed to set
        // the text.
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    public void onBackPressed(){
        // MainActivity is started explicitly and this screen finished, so Back always lands on the
        // main screen, whichever screen opened this one.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
}
