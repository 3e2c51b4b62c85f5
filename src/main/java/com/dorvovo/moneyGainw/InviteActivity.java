/*
 * Shows the saved user id as a referral code and lets the user share a store link with that code
 * through the system share sheet. On creation it also queues one POST to the admin URL endpoint.
 * The reply goes to InviteResponseListener and any error goes to InviteErrorListener. The toolbar
 * arrow and the back key both open MainActivity and finish this screen, so it does not stay on the
 * back stack.
 */
package com.dorvovo.moneyGainw;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.reward.InviteErrorListener;
import app.reward.InviteRequest;
import app.reward.InviteResponseListener;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;

public class InviteActivity extends AppCompatActivity {
    public String userId;
    public TextView referText;
    public TextView inviteText;
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        SharedPreferences sharedPreferences=getSharedPreferences("savedata",0);
        // Falls back to "0" when "USERID" was never stored in the "savedata" preferences, so both
        // the on-screen code and the shared message would then show 0.
        userId=sharedPreferences.getString("USERID","0");
        Toolbar toolbar=findViewById(R.id.toolbar);
        inviteText=findViewById(R.id.invite_txt);
        adminriplayUrlrequest();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });
        referText=findViewById(R.id.refer_txt);
        referText.setText(userId);
        findViewById(R.id.refer_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The store link is built from getPackageName(), so it follows the installed
                // package; with user id 42 the message ends in " Refer Code : 42".
                String text= "Download Link : https://play.google.com/store/apps/details?id="+getPackageName()+" Refer Code : "+userId;
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download And Earn Real Cash");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                // createChooser makes the picker appear on every tap instead of reusing a
                // remembered default app.
                startActivity(Intent.createChooser(sendIntent, "Send"));
            }
        });
    }


    public void adminriplayUrlrequest() {
        String urlkey="https://backend.example/Money,Gain/android/admin_get_url.php";
        InviteRequest adminRequest=new InviteRequest(this,Request.Method.POST,urlkey,new InviteResponseListener(this),
                new InviteErrorListener(this));
        // A new request queue is created for each call; the POST runs asynchronously, so onCreate
        // returns before any reply arrives.
        Volley.newRequestQueue(this).add(adminRequest);

    }

    @Override
    public void onBackPressed(){
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
}
