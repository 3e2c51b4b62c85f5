/*
 * Runs an addition-quiz screen that awards points. Server counters fetched by loadUserData decide
 * whether answering is allowed. A correct answer opens a reward dialog, and a bonus card appears
 * once the limit is reached. onCreate builds one question and starts a loop that calls
 * postMathResult every 3 seconds. Back, the toolbar arrow and onDestroy each remove the pending
 * callbacks of both handlers. The fields are public, and every helper listener or request receives
 * this activity in its constructor.
 */
package com.dorvovo.moneyGainw;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.Volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.reward.MathAdListener;
import app.reward.MathTimer;
import app.reward.LoadingFragment;
import app.reward.MathResponseHandler;
import app.reward.MathNoopErrorListener;
import app.reward.MathIdRequest;
import app.reward.MathResultHandler;
import app.reward.MathErrorListener;

import com.android.volley.Request;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MathActivity extends AppCompatActivity {

    public RelativeLayout taskTab;

    public TextView resultText;

    public Dialog pointDialog;

    public TextView questionText;

    public EditText answerBox;

    public Button submitButton;

    /**
     * Set once per activity instance: operandA is 0 to 19 and operandB is 0 to 8, so answer lies
     * in 0 to 27. A new question needs a restart of the activity.
     */
    public int operandA, operandB, answer;

    /**
     * Filled from the server by loadUserData, and completedCount >= maxCount closes the quiz. Both
     * are 0 until the first response arrives, so an answer accepted before then counts as 0 >= 0
     * and takes the reload branch.
     */
    public int completedCount, maxCount;

    public TextView countText;

    public InterstitialAd interstitialAd;

    public static final int noValue = 0;

    public Random random = new Random();

    public LoadingFragment loadingDialog;
    /**
     * Points named in the reward dialog, read from android_math_amount.
     */
    public int pointAmount;

    public int countdown;

    public String userId;


    /**
     * Sends one POST to math_end.php with MathResultHandler and MathErrorListener bound to the
     * given activity. A new Volley RequestQueue is created on each call, and periodicRunnable
     * makes this call every 3 seconds.
     */
    public static void postMathResult(MathActivity mathActivity) {

        MathIdRequest mathPostRequest = new MathIdRequest(mathActivity, Request.Method.POST,
                "https://server.example/Money,Gain/android/math_end.php", new MathResultHandler(mathActivity),
                new MathErrorListener(mathActivity));

        Volley.newRequestQueue(mathActivity).add(mathPostRequest);

    }

    public CardView bonusCard;
    public int bonusAmount;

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
     * Stops both loops before opening MainActivity and finishing, so the 3-second poll does not
     * keep firing from a closed screen.
     */
    @Override
    public void onBackPressed() {

        refreshHandler.removeCallbacks(refreshRunnable);

        pollHandler.removeCallbacks(periodicRunnable);

        startActivity(new Intent(MathActivity.this, MainActivity.class));
        finish();

    }

    /**
     * A MathTimer built with this activity, posted on refreshHandler when the reward dialog's
     * collect button is tapped.
     */
    public Runnable refreshRunnable;
    public Handler refreshHandler = new Handler();

    public Handler pollHandler = new Handler();
    public Runnable periodicRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math);

        // USERID falls back to "0" when nothing is saved, and that value is sent as android_id.
        SharedPreferences sharedPreferences=getSharedPreferences("savedata", Context.MODE_PRIVATE);
        userId=sharedPreferences.getString("USERID","0");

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
        // loadAd only starts loading and isAdLoaded is checked at once, so the interstitial shows
        // only if it is already loaded. After showing, a fresh instance is created and starts
        // loading.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interial));
        interstitialAd.loadAd();
        if (interstitialAd.isAdLoaded()){
            interstitialAd.show();

            interstitialAd=new InterstitialAd(this, getString(R.string.facebook_interial));
            interstitialAd.loadAd();

        }

        submitButton = findViewById(R.id.submit_btn);
        countText = findViewById(R.id.count);
        answerBox = findViewById(R.id.editbox);
        questionText = findViewById(R.id.random_math);
        bonusCard=findViewById(R.id.bonus_card);
        resultText=findViewById(R.id.timer);
        taskTab=findViewById(R.id.task_tab);

        operandA = random.nextInt(20);
        operandB = random.nextInt(9);
        answer = operandA + operandB;

        // Assigned before any reward dialog can exist, so the collect button always has a runnable
        // to post.
        refreshRunnable=new MathTimer(MathActivity.this);
        loadUserData();

        // Example: operandA 7 and operandB 5 display "7+5 = ?" and expect 12.
        questionText.setText(String.valueOf(operandA + "+" + operandB + " = ?"));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input is screened first because Integer.parseInt throws on an empty
                // string. The next branch compares the parsed number with answer.
                if (answerBox.getText().toString().isEmpty()) {

                    answerBox.setError("Fill up correctly");

                } else if (answer != Integer.parseInt(answerBox.getText().toString())) {

                    answerBox.setError("Wrong Answer");

                } else {

                    // Disabled on every correct answer; in this class only loadUserData enables it
                    // again, when completedCount is below maxCount.
                    submitButton.setEnabled(false);
                    countdown = 4;
                    answerBox.setText("");


                    // The counters come from the last loadUserData response, so this check uses
                    // values that may be older than the server's.
                    if (completedCount >= maxCount) {

                        loadUserData();

                    } else {

                        // The dialog cannot be cancelled, so its collect button is the way out.
                        // That button shows a StartApp ad, posts refreshRunnable and dismisses the
                        // dialog.
                        pointDialog = new Dialog(MathActivity.this);

                        pointDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        pointDialog.setCancelable(false);

                        pointDialog.setContentView(R.layout.point_add_dialog);

                        TextView pointShow = pointDialog.findViewById(R.id.point_show);
                        String pointGet = "Congratulation \n you win " + pointAmount + " point !";
                        pointShow.setText(pointGet);

                        Button nextButton = (Button) pointDialog.findViewById(R.id.collect_btn);
                        nextButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                StartAppAd startAppAd=new StartAppAd(MathActivity.this);
                                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                                startAppAd.showAd();


                                refreshHandler.post(refreshRunnable);

                                pointDialog.dismiss();
                            }
                        });

                        pointDialog.show();
                    }
                }

            }
        });


        // Shown non-cancelable while the first requests run.
        loadingDialog = new LoadingFragment();
        loadingDialog.show(getSupportFragmentManager(),"LOADING");
        loadingDialog.setCancelable(false);


        // Reports the math result to the server every 3 seconds
        periodicRunnable = new Runnable() {
            @Override
            public void run() {

                // The next run is queued before the request is sent, so the loop repeats every 3
                // seconds until removeCallbacks is called.
                pollHandler.postDelayed(periodicRunnable, 3000);
                postMathResult(MathActivity.this);

            }
        };
        // The first run happens as soon as the main thread is free, not after 3 seconds.
        pollHandler.post(periodicRunnable);


        // Shows a StartApp ad with MathAdListener, then posts to math_start.php with
        // MathResponseHandler. The card is then disabled, so one activity instance sends this
        // request once.
        bonusCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StartAppAd startAppAd=new StartAppAd(MathActivity.this);
                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                startAppAd.showAd(new MathAdListener(MathActivity.this));

                MathIdRequest mathBonusRequest = new MathIdRequest(MathActivity.this, 1,
                        "https://server.example/Money,Gain/android/math_start.php", new MathResponseHandler(MathActivity.this),
                    new MathNoopErrorListener(MathActivity.this));

                Volley.newRequestQueue(MathActivity.this).add(mathBonusRequest);

                bonusCard.setEnabled(false);


            }
        });


        // Tapping the counter restarts this activity with its own intent, which draws a new
        // question and fetches the counters again.
        countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(getIntent());
                finish();
            }
        });

    }


    /**
     * Posts android_api and android_id to user_get_url.php and stores the returned counters and
     * reward amounts. Each field must be integer text, otherwise parseInt throws. Malformed JSON
     * is printed and skipped, and network errors are ignored, which leaves the fields at their old
     * values.
     */
    public final void loadUserData(){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://server.example/Money,Gain/android/user_get_url.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    completedCount=Integer.parseInt(jsonObject.getString("android_math_imp"));

                    maxCount=Integer.parseInt(jsonObject.getString("android_admin_math_imp"));

                    pointAmount=Integer.parseInt(jsonObject.getString("android_math_amount"));

                    bonusAmount=Integer.parseInt(jsonObject.getString("android_bonus_amount"));


                    // Example: completedCount 3 and maxCount 10 display "3/10" and keep answering
                    // enabled.
                    countText.setText(String.valueOf(completedCount+"/"+maxCount));

                    // At or past the limit, answering is disabled and the bonus card shown; below
                    // it, the reverse.
                    if (completedCount >= maxCount){

                        submitButton.setEnabled(false);

                        bonusCard.setVisibility(View.VISIBLE);

                    }else {

                        submitButton.setEnabled(true);

                        bonusCard.setVisibility(View.GONE);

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

        Volley.newRequestQueue(MathActivity.this).add(stringRequest);


    }



}
