/*
 * Shows the splash layout, initialises the StartApp SDK with its splash ad disabled, and posts
 * SplashDelayTask to run after 1.5 seconds. checkUserSession sends users without a saved id to
 * LoginActivity and otherwise posts the saved id to the server.
 */
package com.dorvovo.moneyGainw;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.reward.SplashResponseListener;
import app.reward.SplashErrorListener;
import app.reward.SplashUserRequest;
import app.reward.SplashDelayTask;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SplashActivity extends AppCompatActivity {


    public static final int noValue = 0;

    /**
     * Back only finishes this activity, without opening another screen.
     */
    @Override
    public void onBackPressed() {

        finish();

    }


    /**
     * A saved USERID of "0", also the default when none is stored, equals noValue and means no
     * session. Any other id is posted to check_splash_user.php with SplashResponseListener and
     * SplashErrorListener.
     */
    public static void checkUserSession(SplashActivity splashActivity) {
        SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("savedata", Context.MODE_PRIVATE);
        String hasId = sharedPreferences.getString("USERID", "0");

        if (hasId.equals(String.valueOf(noValue))) {

            Intent intent= new Intent(splashActivity, LoginActivity.class);
            splashActivity.startActivity(intent);
            splashActivity.finish();

        } else {

            SplashUserRequest splashCheckRequest = new SplashUserRequest(splashActivity, 1, "https://server.example/Money,Gain/android/check_splash_user.php",
                    new SplashResponseListener(splashActivity), new SplashErrorListener(splashActivity), hasId);

            Volley.newRequestQueue(splashActivity).add(splashCheckRequest);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


          StartAppSDK.init(this, getString(R.string.starrpp_appid), false);
          StartAppAd.disableSplash();

        // The Handler uses the main thread's looper, and SplashDelayTask runs 1500 ms later.
        new Handler().postDelayed(new SplashDelayTask(this),1500);

    }


}
