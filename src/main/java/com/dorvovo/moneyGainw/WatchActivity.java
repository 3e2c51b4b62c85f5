/*
 * Runs the watch-for-points screen. On create it shows a non-cancelable loading fragment, starts
 * several ad SDKs, fetches the user's watch counts from the server, and begins polling the
 * watch-end endpoint every 3 seconds. The counts decide whether the watch button or the bonus card
 * is active. Tapping watch shows a reward dialog whose collect button shows an interstitial and
 * starts the WatchTimer runnable on the main handler. The bonus card shows an interstitial and
 * reports a watch start. Every exit path removes both runnables from their handlers, so nothing
 * keeps firing after the screen is gone.
 */
package com.dorvovo.moneyGainw;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.reward.WatchRequest;
import app.reward.WatchAdListener;
import app.reward.WatchTimer;
import app.reward.LoadingFragment;
import app.reward.WatchResponseHandler;
import app.reward.WatchNoopErrorListener;
import app.reward.WatchEndListener;
import app.reward.WatchErrorListener;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchActivity extends AppCompatActivity {

    /**
     * Two handlers: one runs the countdown timer and the other runs the periodic watch-end poller,
     * so each can be cancelled on its own.
     */
    public Handler handler = new Handler(), pollHandler = new Handler();
    public Runnable timerRunnable, watchEndPoller;
    public TextView timerText, countText, countTimerText;
    public RelativeLayout taskTab;
    public AppLovinInterstitialAdDialog appLovinAd;
    public CardView bonusCard, watchButtonCard;
    public InterstitialAd facebookInterstitialAd;
    /**
     * Impressions, the admin impression limit and the point amounts come from loadWatchStatus. The
     * countdown is reset to 9 on each watch tap before the timer can start.
     */
    public int countdown, videoImpressions, adminVideoImpressions, videoAmount, bonusAmount;
    public Dialog pointDialog;
    public String userId;
    public LoadingFragment loadingDialog;

    public static final int ZERO = 0;

    @Override
    protected void onDestroy() {
        // Both runnables must be removed here, or the self-rescheduling poller would keep sending
        // requests with this destroyed activity as its context.
        handler.removeCallbacks(timerRunnable);
        pollHandler.removeCallbacks(watchEndPoller);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        handler.removeCallbacks(timerRunnable);
        pollHandler.removeCallbacks(watchEndPoller);
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch);

        SharedPreferences preferences = getSharedPreferences("savedata", MODE_PRIVATE);
        userId = preferences.getString("USERID", "0");

        // Start Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(timerRunnable);
                pollHandler.removeCallbacks(watchEndPoller);
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });
        // End Toolbar

        loadingDialog = new LoadingFragment();
        loadingDialog.show(getSupportFragmentManager(), "LOADING");
        loadingDialog.setCancelable(false);

        // Start Load Unity ID
        UnityAds.initialize(this, getString(R.string.unityGameID));
        // End Unity ID Call Here


        // Start StartApp ads Call Here
        StartAppSDK.init(this, getString(R.string.starrpp_appid), false);
        StartAppAd.disableSplash();
        StartAppAd startAppAd = new StartAppAd(this);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        startAppAd.showAd();
        // End StartApp ads Call Here


        // Start Facebook ads Call Here
        AudienceNetworkAds.initialize(this);
        facebookInterstitialAd = new InterstitialAd(this, getString(R.string.facebook_interial));
        facebookInterstitialAd.loadAd();
        if (facebookInterstitialAd.isAdLoaded()){
            facebookInterstitialAd.show();
            facebookInterstitialAd = new InterstitialAd(this, getString(R.string.facebook_interial));
            facebookInterstitialAd.loadAd();
        }
        // End Facebook ads Call Here

        loadWatchStatus();

        watchButtonCard = (CardView) findViewById(R.id.watch_btn_card);

        bonusCard = (CardView) findViewById(R.id.bonus_card);
        timerText = (TextView) findViewById(R.id.timer);
        taskTab = (RelativeLayout) findViewById(R.id.task_tab);
        timerRunnable = new WatchTimer(this);
        countText = (TextView) findViewById(R.id.count);
        countTimerText = (TextView) findViewById(R.id.count_timer);


        // Watch button click Event
        watchButtonCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled at once so a second tap cannot open another dialog.
                // loadWatchStatus enables it again only while impressions are below the limit.
                watchButtonCard.setEnabled(false);
                countdown = 9;

                // Example: with 5 of 5 impressions used, no dialog opens and the status is fetched
                // again. That refresh keeps the button disabled and shows the bonus card.
                if (videoImpressions>=adminVideoImpressions) {
                    loadWatchStatus();
                } else {

                    pointDialog = new Dialog(WatchActivity.this);
                    pointDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    pointDialog.setCancelable(false);
                    pointDialog.setContentView(R.layout.point_add_dialog);
                    TextView textView = (TextView) pointDialog.findViewById(R.id.point_show);
                    textView.setText(String.valueOf("Congratulation \n you win " +videoAmount+ " point !"));

                    Button button = (Button) pointDialog.findViewById(R.id.collect_btn);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new interstitial dialog is created for each collect tap. The timer
                            // starts along with it, and the reward dialog closes.
                            appLovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(WatchActivity.this),WatchActivity.this);
                            appLovinAd.show();
                            handler.post(timerRunnable);
                            pointDialog.dismiss();
                        }
                    });

                    pointDialog.show();

                    // Start Interial ads Call Here
                    StartAppAd startAppAd = new StartAppAd(WatchActivity.this );
                    startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                    startAppAd.showAd();
                    // End Interial ads Call Here

                }

            }
        });




        // Reports watch end every 3 seconds
        watchEndPoller = new Runnable() {
            @Override
            public void run() {
                // The next run is scheduled before the request is sent, so the poll repeats every
                // 3 seconds until removeCallbacks stops it.
                pollHandler.postDelayed(watchEndPoller,3000);
                sendWatchEnd(WatchActivity.this);
            }
        };

        pollHandler.post(watchEndPoller);

        bonusCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appLovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(WatchActivity.this),WatchActivity.this);
                appLovinAd.show();
                // The click listener is attached after show() is called. The card stays disabled
                // until the activity is recreated.
                appLovinAd.setAdClickListener(new WatchAdListener(WatchActivity.this));
                sendWatchStart(WatchActivity.this);
                bonusCard.setEnabled(false);
            }
        });

        findViewById(R.id.count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts this activity with its own intent, which rebuilds the screen and
                // fetches the counts again.
                startActivity(getIntent());
                finish();
            }
        });
    }



    /**
     * Static, and given the activity explicitly. Each call builds a new Volley queue and posts the
     * watch-start request with this activity's listener objects.
     */
    public static void sendWatchStart(final WatchActivity context) {

        WatchRequest request = new WatchRequest(context, Request.Method.POST, "https://server.example/Money,Gain/android/watch_start.php", new WatchResponseHandler(context), new WatchNoopErrorListener(context));



        Volley.newRequestQueue(context).add(request);


    }



    /**
     * Run by the poller every 3 seconds. Each call builds a fresh queue and request for the
     * watch-end endpoint.
     */
    public static void sendWatchEnd(final WatchActivity context) {

        WatchRequest req = new WatchRequest(context, Request.Method.POST, "https://server.example/Money,Gain/android/watch_end.php", new WatchEndListener(context), new WatchErrorListener(context));
        Volley.newRequestQueue(context).add(req);

    }


    // Start user point short details Function
    public final void loadWatchStatus() {
        StringRequest req = new StringRequest(Request.Method.POST, "https://server.example/Money,Gain/android/user_get_url.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Each value is read as a string and then parsed to an int. A JSONException
                    // stops the parsing, keeps fields already set and logs the trace, so the views
                    // are not updated.
                    videoImpressions = Integer.parseInt(jsonObject.getString("android_video_imp"));
                    adminVideoImpressions = Integer.parseInt(jsonObject.getString("android_admin_video_imp"));
                    videoAmount = Integer.parseInt(jsonObject.getString("android_video_amount"));
                    bonusAmount = Integer.parseInt(jsonObject.getString("android_bonus_amount"));


                    // Example: 3 impressions of a 10 limit shows "3/10", enables watching and
                    // hides the bonus card.
                    countText.setText(String.valueOf(videoImpressions+ "/" +adminVideoImpressions));

                    if (videoImpressions>=adminVideoImpressions) {
                        watchButtonCard.setEnabled(false);

                        bonusCard.setVisibility(View.VISIBLE);
                    } else {
                        watchButtonCard.setEnabled(true);

                        bonusCard.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            // Error responses are ignored, so the counts and views stay as they were.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("android_api", "YOUR_API_KEY");
                // Sends the stored user id, which is "0" when none is saved.
                param.put("android_id", userId);
                return param;
            }
        };

        Volley.newRequestQueue(WatchActivity.this).add(req);


    }
}
