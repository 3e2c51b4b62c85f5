/*
 * Runs a prize-wheel screen. Server counters from loadUserData decide whether a spin is allowed,
 * and each spin animates the wheel to a random resting angle. prizeForAngle maps an angle to one
 * of 37 prize strings. onCreate also starts a loop that calls postSpinResult every 3 seconds, and
 * back, the toolbar arrow and onDestroy remove the pending callbacks. When the spins run out, a
 * bonus button appears that shows an ad and posts to spin_start.php. Helpers built with this
 * activity receive it in their constructors and read its public fields.
 */
package com.dorvovo.moneyGainw;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.Volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.reward.LoadingFragment;
import app.reward.SpinResponseListener;
import app.reward.SpinErrorListener;
import app.reward.SpinIdRequest;
import app.reward.SpinResultListener;
import app.reward.SpinRequestErrorListener;
import app.reward.SpinPointRequest;
import app.reward.SpinWinAnimationListener;
import app.reward.SpinAdDisplayListener;
import app.reward.SpinTimerTask;

import com.android.volley.Request;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinActivity extends AppCompatActivity {

    /**
     * Shared by every instance; here it only draws spin angles.
     */
    public static final Random random = new Random();

    /**
     * 37 entries, the same 11 values repeated, so each sector spans 360/37, about 9.73 degrees.
     * Index j names the sector that starts half a sector past 0 and counts on from there.
     */
    public static final String[] prizeValues =new String[]{"30","24","20","18","13","12","11", "10","8" , "7" , "5", "30","24","20","18","13","12","11", "10","8" , "7" , "5",
            "30","24","20","18","13","12","11", "10","8" , "7" , "5","30","24","20","18"

    };

    /**
     * Target angle of the last spin: 720 to 1079 after a spin, 0 before one. Its value mod 360 is
     * where the wheel rests.
     */
    public int currentRotation = 0;

    public int startRotation = 0;

    public Button startButton;

    public ImageView wheelImage;
    public RelativeLayout taskTab;

    public Dialog winDialog;

    /**
     * Filled from the server. Both are 0 before the first response, which counts as the limit
     * being reached.
     */
    public int spinsDone, spinsAllowed;

    public int countdown;

    public TextView countText;

    public TextView resultText;

    public InterstitialAd interstitialAd;


    public String userId;

    public LoadingFragment loadingDialog;


    public int bonusAmount;

    public Button bonusButton;

    /**
     * Sends one request with method 1 (POST in Volley) to spin_end.php, with SpinResultListener
     * and SpinRequestErrorListener bound to the given activity. A new RequestQueue is created on
     * each call, and periodicRunnable makes this call every 3 seconds.
     */
    public static void postSpinResult(SpinActivity spinActivity) {

        SpinPointRequest spinPointRequest = new SpinPointRequest(spinActivity, 1,
                "https://server.example/Money,Gain/android/spin_end.php", new SpinResultListener(spinActivity),
                new SpinRequestErrorListener(spinActivity));

        Volley.newRequestQueue(spinActivity).add(spinPointRequest);


    }


    /**
     * Removes both pending runnables so neither handler fires after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacks(refreshRunnable);
        pollHandler.removeCallbacks(periodicRunnable);
        super.onDestroy();
    }

    /**
     * Stops both loops before opening MainActivity and finishing.
     */
    @Override
    public void onBackPressed() {

        refreshHandler.removeCallbacks(refreshRunnable);

        pollHandler.removeCallbacks(periodicRunnable);

        startActivity(new Intent(SpinActivity.this, MainActivity.class));
        finish();

    }

    public Runnable refreshRunnable;
    public Handler refreshHandler = new Handler();
    public Handler pollHandler = new Handler();
    public Runnable periodicRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);

        SharedPreferences sharedPreferences=getSharedPreferences("savedata", Context.MODE_PRIVATE);
        userId= sharedPreferences.getString("USERID","0");

        AudienceNetworkAds.initialize(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                refreshHandler.removeCallbacks(refreshRunnable);
                pollHandler.removeCallbacks(periodicRunnable);
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                finish();
            }
        });


        wheelImage = findViewById(R.id.spin_wheel);


        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        // loadAd only starts loading and isAdLoaded is checked at once, so the ad shows only if
        // already loaded. After showing, a fresh instance starts loading.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interial));
        interstitialAd.loadAd();
        if (interstitialAd.isAdLoaded()){
            interstitialAd.show();

            interstitialAd=new InterstitialAd(this, getString(R.string.facebook_interial));
            interstitialAd.loadAd();

        }


        startButton = findViewById(R.id.start);
        countText =  findViewById(R.id.count);
        bonusButton=findViewById(R.id.bonus_card);
        resultText=findViewById(R.id.timer);
        taskTab=findViewById(R.id.task_tab);


        // The response arrives asynchronously, so spinsDone and spinsAllowed stay 0 until it does.
        loadUserData();


       startButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // Disabled on every tap; loadUserData enables it again when spinsDone is below
               // spinsAllowed.
               startButton.setEnabled(false);
               countdown = 4;

               if (spinsDone >= spinsAllowed) {

                   loadUserData();

               } else {

                   // Starting from the previous resting angle keeps the wheel visually continuous.
                   // Example: a last target of 900 starts at 180, and a new target of 1000 turns
                   // 820 degrees and rests at 280.
                   startRotation = currentRotation % 360;

                   currentRotation = 720 + random.nextInt(360);

                   RotateAnimation rotateAnimation = new RotateAnimation(startRotation, currentRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                   // FillAfter holds the final angle after the 3.6-second decelerating turn.
                   // SpinWinAnimationListener is attached to this animation.
                   rotateAnimation.setDuration(3600);
                   rotateAnimation.setFillAfter(true);
                   rotateAnimation.setInterpolator(new DecelerateInterpolator());
                   rotateAnimation.setAnimationListener(new SpinWinAnimationListener(SpinActivity.this));

                   wheelImage.startAnimation(rotateAnimation);


                   StartAppAd startAppAd=new StartAppAd(SpinActivity.this);
                   startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                   startAppAd.showAd();



               }

           }
       });


        // A SpinTimerTask bound to this activity, removed from refreshHandler on every exit path.
        refreshRunnable = new SpinTimerTask(SpinActivity.this);


        loadingDialog = new LoadingFragment();
        loadingDialog.show(getSupportFragmentManager(),"LOADING");
        loadingDialog.setCancelable(false);


        // Reports the spin result to the server every 3 seconds
        periodicRunnable = new Runnable() {
            @Override
            public void run() {

                // The next run is queued before the request is sent, so the loop repeats every 3
                // seconds until removeCallbacks is called.
                pollHandler.postDelayed(periodicRunnable, 3000);
                postSpinResult(SpinActivity.this);

            }
        };
        pollHandler.post(periodicRunnable);


        // Shows a StartApp ad with SpinAdDisplayListener, then posts to spin_start.php with
        // SpinResponseListener. The button is then disabled, so one activity instance sends this
        // request once.
        bonusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StartAppAd startAppAd=new StartAppAd(SpinActivity.this);
                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                startAppAd.showAd(new SpinAdDisplayListener(SpinActivity.this));

                SpinIdRequest spinBonusRequest = new SpinIdRequest(SpinActivity.this, 1,
                        "https://server.example/Money,Gain/android/spin_start.php", new SpinResponseListener(SpinActivity.this),
                        new SpinErrorListener(SpinActivity.this));

                Volley.newRequestQueue(SpinActivity.this).add(spinBonusRequest);

                bonusButton.setEnabled(false);

            }
        });



        // Restarts this activity with its own intent, which fetches the counters again.
        countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(getIntent());
                finish();
            }
        });

    }


    /**
     * Posts android_api and android_id to user_get_url.php and stores the spin counters and bonus
     * amount. Each field must be integer text, otherwise parseInt throws. Malformed JSON is
     * printed and skipped, and network errors are ignored.
     */
    public final void loadUserData(){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://server.example/Money,Gain/android/user_get_url.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    spinsDone=Integer.parseInt(jsonObject.getString("android_spin_imp"));

                    spinsAllowed=Integer.parseInt(jsonObject.getString("android_admin_spin_imp"));

                    bonusAmount=Integer.parseInt(jsonObject.getString("android_bonus_amount"));


                    // Example: spinsDone 2 and spinsAllowed 5 display "2/5" and enable the start
                    // button.
                    countText.setText(String.valueOf(spinsDone+"/"+spinsAllowed));


                    if (spinsDone >= spinsAllowed){

                        startButton.setEnabled(false);

                        bonusButton.setVisibility(View.VISIBLE);


                    }else {

                        startButton.setEnabled(true);

                        bonusButton.setVisibility(View.GONE);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> hashMap = new HashMap<>();

                hashMap.put("android_api", "YOUR_API_KEY");
                hashMap.put("android_id", userId);

                return hashMap;
            }
        };

        Volley.newRequestQueue(SpinActivity.this).add(stringRequest);


    }



    // Returns the prize of the wheel sector that contains the given angle; the last sector spans 0/360
    public static String prizeForAngle(SpinActivity spinActivity, int i) {
        // halfSector is 180/37, half of one sector. Angles below it are raised by 360, so the
        // sector that wraps past 0 is tested as one range. Sector j covers [halfSector*(2j+1),
        // halfSector*(2j+3)), and the loop stops at the first match or after all 37. Example: 10
        // falls in j=0 and gives "30". An angle of 3 becomes 363, falls in j=36 (355.14 to 364.86)
        // and gives "18". An angle of 364.87 or more matches no sector and returns null.
        int j = 0;
        float halfSector = 4.864865F;
        if (i < halfSector) i += 360;

        String s = null;

        do {

            if (i >= halfSector * ((j * 2) + 1) && i < halfSector * ((j * 2) + 3)) {
                s = prizeValues[j];
            }
            j++;
        } while (s == null && j < prizeValues.length);
        return s;
    }



}
