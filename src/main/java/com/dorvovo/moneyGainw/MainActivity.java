/*
 * Home screen that reads the saved user id, name and email, initialises several ad SDKs and a push
 * setup, wires the drawer and the bottom and feature buttons, and queues five network requests:
 * balance, admin settings, config, user data and an IP lookup. Their replies go to separate
 * listener classes, except the balance, which is handled inline. Almost every feature button
 * starts another activity and finishes this one. The daily bonus is reached from both a button and
 * a drawer item with duplicated code; it uses a year-month-day flag in the "save" preferences to
 * allow one claim per calendar day. Back asks for confirmation, then finishes and exits the
 * process.
 */
package com.dorvovo.moneyGainw;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.reward.MainErrorListener2;
import app.reward.ConfigRequest;
import app.reward.TelegramDialog;
import app.reward.DailyPointErrorListener;
import app.reward.DailyPointRequest;
import app.reward.DailyPointResponseListener;
import app.reward.HomeClickListener;
import app.reward.LoadingFragment;
import app.reward.MainErrorListener;
import app.reward.MainIgnoreErrorListener;
import app.reward.MainRequest;
import app.reward.MainResponseListener;
import app.reward.DailyAmountListener;
import app.reward.MainSettingsListener;
import app.reward.RateClickListener;
import app.reward.RedeemClickListener;
import app.reward.UserDataErrorListener;
import app.reward.UserDataRequest;

import b.h.b.f;
import com.android.volley.toolbox.Volley;

import c.a.a.a1;
import c.a.a.g;
import c.a.a.h0;
import c.a.a.n0;
import c.a.a.n2;

import c.f.i2;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Recreated on every bonus claim; it holds only the most recent interstitial dialog.
     */
    public AppLovinInterstitialAdDialog appLovinDialog;
    /**
     * userId comes from "savedata" and is sent by loadBalance. dailyKey is rebuilt on every bonus
     * tap and must stay set until the collect button writes the claimed flag under it.
     */
    public String userId,dailyKey;
    public String telegramLink,howLink,privacyLink,facebookLink;
    public String tempName,tempEmail,tempId,tempAmount;
    /**
     * Shown in the bonus dialog and posted as the claimed points. This class never assigns it, so
     * it stays 0 unless another class sets this public field.
     */
    public int pointsWon;
    public TextView nameText,emailText,amountText,convertAmountText;
    public Dialog pointDialog;
    public static final int  defaultCode=0;
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Two preference files are used: "savedata" holds the user identity read here, and "save"
        // holds the per-day claim flags written by the bonus code.
        SharedPreferences sharedPreferences=getSharedPreferences("savedata",0);

        userId=sharedPreferences.getString("USERID","0");
        String name=sharedPreferences.getString("NAME","0");
        String email=sharedPreferences.getString("EMAIL","0");
        Toolbar toolbar=findViewById(R.id.toolbar_main);

        AudienceNetworkAds.initialize(this);
        //AdColony Config
        g options = new g();
        n2.i(options.d, "keep_screen_on", true);

        // Locale.ENGLISH keeps the lowercase conversion independent of the device language, so the
        // key is always "gdpr_required" and not a locale-specific variant.
        String gdpr = "GDPR".toLowerCase(Locale.ENGLISH) + "_required";

        n2.i(options.d, gdpr, true);
        String value= String.valueOf(1);

        n2.e(options.d, "GDPR".toLowerCase(Locale.ENGLISH) + "_consent_string",value);

        String app_id=getString(R.string.APP_ID);
        // Holds a single id from resources; the comparison, empty check and merge below work for
        // an array of any length.
        String[] zoneId={getString(R.string.ZONE_IDS)} ;


        ExecutorService executor = c.a.a.a_2.a;
        int lastConfigTime = h0.a;
        // configuring again is only allowed 5 seconds after the last attempt
        int now = (int) (System.currentTimeMillis() / 1000L);
        boolean tooSoon;
        if (now - h0.a < 5) {
            tooSoon = true;
        } else {
            h0.a = now;
            tooSoon = false;
        }
        // A rejected attempt only logs and skips all of the setup below; the rest of onCreate
        // still runs.
        if (tooSoon) {
            c.b.a.a.a_2.e(0,1,c.b.a.a.a_2.l("Cannot configure AdColony; configuration mechanism requires 5 ",
                    "seconds between attempts."),false);
        } else {
            // Looper.prepare is needed only on a thread with no looper; onCreate runs on the main
            // thread, which already has one, so the call is skipped there.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            // The first branch applies when f.S() is true and the stored options do not allow
            // reconfiguration. The else branch does the same empty check and AppInfo merge but
            // without comparing the app id or zone ids.
            if (f.S() && !f.x().o().d.optBoolean("reconfigurable")) {
                n0 controller = f.x();
                // A different app id ends this path after a log line; the options are not applied.
                if (!controller.o().a.equals(app_id)) {
                    c.b.a.a.a_2.e(0,1,c.b.a.a.a_2.l("Ignoring call to AdColony.configure() as the app id does not ",
                            "match what was used during the initial configuration."),false);
                } else {
                    String[] oldIds = controller.o().b_4;
                    ExecutorService adColonyExecutor = a1.a;
                    // A null old list or a different length counts as changed without sorting.
                    // Sorting both arrays first makes the match ignore order, so {"b","a"} equals
                    // {"a","b"}. zoneId stays sorted in place for the code below.
                    boolean equal = oldIds != null && zoneId.length == oldIds.length;
                    if (equal) {
                        equal = true;
                        Arrays.sort(zoneId);
                        Arrays.sort(oldIds);
                        equal = Arrays.equals(zoneId, oldIds);
                    }

                    if (!equal) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",Locale.US);
                        long millis = System.currentTimeMillis();
                        sdf.format(new Date(millis));
                        // empty stays true only if every entry is null or ""; a single non-empty
                        // id is enough to continue.
                        boolean empty = true;

                        int i;
                        for(i = 0; i < zoneId.length; ++i) {
                            if (zoneId[i] != null && !zoneId[i].equals("")) {
                                empty = false;
                            }
                        }

                        // An empty app id or all-empty zone ids skip configuration and only log.
                        if (!app_id.equals("") && !empty) {
                            f.o = true;
                            options.a(app_id);
                            options.b(zoneId);
                            f.g(this, options,false);
                            // Location of the AppInfo JSON file that records which app id and zone
                            // ids have been configured so far.
                            String path = f.x().q().b() + "/adc3/AppInfo";
                            JSONObject current = new JSONObject();
                            boolean found;
                            // When the file is absent, current stays an empty object, so
                            // optString("appId") gives "" and the fresh-list branch below is
                            // taken.
                            if (new File(path).exists()) {
                                current = n2.k(path);
                            }

                            JSONObject newJson = new JSONObject();
                            // For the same app id, the saved zone list is kept and each new zone
                            // is appended only when a linear scan does not find it. Stored ["z1"]
                            // with new ["z1","z2"] becomes ["z1","z2"], and repeated runs add no
                            // duplicates.
                            if (current.optString("appId").equals(app_id)) {
                                JSONArray zones_list = current.optJSONArray("zoneIds");
                                if (zones_list == null) {
                                    zones_list = new JSONArray();
                                }

                                for(int j = 0; j < zoneId.length; ++j) {
                                    String zone = zoneId[j];
                                    found = false;

                                    for(int k = 0; k < zones_list.length(); ++k) {
                                        if (zones_list.optString(k).equals(zone)) {
                                            found = true;
                                            break;
                                        }
                                    }

                                    if (!found) {
                                        zones_list.put(zone);
                                    }
                                }

                                n2.f(newJson,"zoneIds",zones_list);
                                n2.e(newJson,"appId",app_id);
                            } else {
                                // A different or missing app id discards the saved zones and
                                // records only the current ones.
                                JSONArray zones_list = new JSONArray();

                                for( i = 0; i < zoneId.length; ++i) {
                                    zones_list.put(zoneId[i]);
                                }

                                n2.f(newJson,"zoneIds",zones_list);
                                n2.e(newJson,"appId",app_id);
                            }

                            // The merged object overwrites the file, so the next start compares
                            // against this result.
                            n2.m(newJson, path);
                        } else {
                            c.b.a.a.a_2.e(0,0, c.b.a.a.a_2.j("AdColony.configure() called with an empty app or zone id String."),false);
                        }
                    } else {
                        c.b.a.a.a_2.e(0,1,c.b.a.a.a_2.l("Ignoring call to AdColony.configure() as the same zone ids ",
                                "were used during the previous configuration."),false);
                    }
                }
            } else {
                // Same steps as the reconfiguration path above, run when no earlier configuration
                // blocks it.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",Locale.US);
                long millis = System.currentTimeMillis();
                sdf.format(new Date(millis));

                int i;
                boolean empty;
                empty = true;

                for(i = 0; i < zoneId.length; ++i) {

                    if (zoneId[i] != null && !zoneId[i].equals("")) {
                        empty = false;
                    }
                }

                // The same rule as above: a non-empty app id and at least one non-empty zone id
                // are required before the options are applied and the file is written.
                if (!app_id.equals("") && !empty) {
                    f.o = true;
                    options.a(app_id);
                    options.b(zoneId);
                    f.g(this, options,false);
                    String path = f.x().q().b() + "/adc3/AppInfo";
                    JSONObject current = new JSONObject();
                    boolean found;
                    if (new File(path).exists()) {
                        current = n2.k(path);
                    }

                    JSONObject newJson = new JSONObject();
                    // Same merge as above: keep the saved zones for a matching app id, append only
                    // the unseen ones, otherwise start a new list.
                    if (current.optString("appId").equals(app_id)) {
                        JSONArray zones_list = current.optJSONArray("zoneIds");
                        if (zones_list == null) {
                            zones_list = new JSONArray();
                        }

                        for(int j = 0; j < zoneId.length; ++j) {


                            String zone = zoneId[j];
                            found = false;

                            for(int k = 0; k < zones_list.length(); ++k) {
                                if (zones_list.optString(k).equals(zone)) {
                                    found = true;
                                    break;
                                }
                            }

                            if (!found) {

                                zones_list.put(zone);
                            }
                        }

                        n2.f(newJson,"zoneIds",zones_list);
                        n2.e(newJson,"appId",app_id);
                    } else {
                        JSONArray zones_list = new JSONArray();

                        for( i = 0; i < zoneId.length; ++i) {
                            zones_list.put(zoneId[i]);
                        }

                        n2.f(newJson,"zoneIds",zones_list);
                        n2.e(newJson,"appId",app_id);
                    }

                    // Writes the merged app id and zone list back, overwriting the previous file.
                    n2.m(newJson, path);
                } else {
                    c.b.a.a.a_2.e(0, 0, c.b.a.a.a_2.j("AdColony.configure() called with an empty app or zone id String."), false);
                }
            }
        }
        //Start App config
        StartAppSDK.init(this, getString(R.string.starrpp_appid), false);
        //Unity Config

        UnityAds.initialize(this, getString(R.string.unityGameID));
        // Turns off the StartApp splash ad, which otherwise appears on launch.
        StartAppAd.disableSplash();
        //Facebook Config
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interial));
        interstitialAd.loadAd();
        // The show branch runs only if an ad is already loaded at this moment; after showing, a
        // new instance is created and loaded for a later display.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interial));
            interstitialAd.loadAd();
        }

        nameText =findViewById(R.id.name_txt);
        emailText=findViewById(R.id.email_txt);
        amountText=findViewById(R.id.amount_txt);
        convertAmountText=findViewById(R.id.convert_amount_txt);
        nameText.setText(name);
        emailText.setText(email);
        setSupportActionBar(toolbar);
        // The drawer is opened and closed by the menu_bar click listener below, not through the
        // toolbar navigation icon, which is cleared here.
        toolbar.setNavigationIcon(null);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        findViewById(R.id.home_bottom).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.redeem_bottom).setOnClickListener(new RedeemClickListener(this));
        findViewById(R.id.rate_bottom).setOnClickListener(new RateClickListener(this));
        // Each of these requests gets its own queue and runs asynchronously, so their replies can
        // arrive in any order.
        loadBalance();
        adminriplayUrlrequest();
        findViewById(R.id.menu_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the start-side drawer: it closes if open and opens otherwise.
                if(drawer.isDrawerOpen(Gravity.START)){
                    drawer.closeDrawer(Gravity.START);
                }else {
                    drawer.openDrawer(Gravity.START);
                }

            }
        });
        configrequest();
        userDatarequest();
        ipRequest();
        //OneSignal Config
        String oneSignalString = i2.a;
        i2.f initBuilder = new i2.f(this, null);
        // Options are set on the builder and then stored in i2.I before its context field is read
        // and cleared.
        initBuilder.e = 3;
        initBuilder.d = true;
        i2.I = initBuilder;
        Context initContext = initBuilder.a;
        initBuilder.a = null;
        try {
            // If the metadata bundle is null, getString throws a NullPointerException, which the
            // catch below absorbs.
            Bundle metaData = initContext.getPackageManager().getApplicationInfo(initContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four, so "abcd12345" becomes
            // "12345". A value of four characters or fewer, or null, is passed through unchanged.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String oneSignalAppId = metaData.getString("onesignal_app_id");
            i2.f currentBuilder = i2.I;
            i2.u(initContext, senderId, oneSignalAppId, currentBuilder.b, currentBuilder.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }


        findViewById(R.id.spin_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,SpinActivity.class));
                finish();
            }
        });
        findViewById(R.id.watch_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,WatchActivity.class));
                finish();
            }
        });
        findViewById(R.id.math_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,MathActivity.class));
                finish();
            }
        });
        findViewById(R.id.invite_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,InviteActivity.class));
                finish();
            }
        });

        findViewById(R.id.daily_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.MONTH is zero-based, so a day in March contributes 2. The hyphens keep
                // keys distinct, for example year-1-11 versus year-11-1. The key changes at local
                // midnight, which allows a new claim each calendar day.
                Calendar calendar=Calendar.getInstance();
                int year=calendar.get(Calendar.YEAR);
                int month=calendar.get(Calendar.MONTH);
                int day=calendar.get(Calendar.DAY_OF_MONTH);
                dailyKey=year+"-"+month+"-"+day;

                // A missing flag reads as false, meaning not claimed today, so the bonus dialog is
                // shown.
                if(!getApplicationContext().getSharedPreferences("save",0).getBoolean(dailyKey,false)){
                    pointDialog = new Dialog(MainActivity.this);
                    pointDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not cancelable, so the collect button is the only way to close the dialog
                    // and the claim can't be skipped halfway.
                    pointDialog.setCancelable(false);
                    pointDialog.setContentView(R.layout.point_add_dialog);
                    TextView textView=pointDialog.findViewById(R.id.point_show);

                    textView.setText("Congratulation \n you win "+pointsWon+" point !");
                    Button button=pointDialog.findViewById(R.id.collect_btn);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pointDialog.dismiss();
                            String points=String.valueOf(pointsWon);
                            DailyPointRequest dailyPointRequest=new DailyPointRequest(MainActivity.this,Request.Method.POST,
                                    "https://backend.example/Money,Gain/android/daily_point.php",
                                    new DailyPointResponseListener(MainActivity.this),new DailyPointErrorListener(MainActivity.this),points);
                            Volley.newRequestQueue(getApplicationContext()).add(dailyPointRequest);

                            // The claimed flag is written as soon as the request is queued,
                            // without waiting for its reply. apply() saves asynchronously.
                            SharedPreferences sharedPreferences=getApplicationContext().
                                    getSharedPreferences("save",0);
                            SharedPreferences.Editor editor=sharedPreferences.edit();
                            editor.putBoolean(dailyKey,true);
                            editor.apply();

                            // The loading fragment stays on screen behind the interstitial and is
                            // dismissed only from adHidden.
                            final LoadingFragment loadingFragment=new LoadingFragment();
                            loadingFragment.show(getSupportFragmentManager(),"LOADING");
                            loadingFragment.setCancelable(false);
                            appLovinDialog=AppLovinInterstitialAd.create(AppLovinSdk.getInstance(MainActivity.this),MainActivity.this);
                            appLovinDialog.show();

                            appLovinDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd appLovinAd) {

                                }

                                @Override
                                public void adHidden(AppLovinAd appLovinAd) {
                                    loadingFragment.dismiss();
                                }
                            });
                        }
                    });
                    pointDialog.show();
                }
                else {
                    // Already claimed today: a note is shown, and its OK button loads and shows a
                    // StartApp ad in automatic mode.
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(MainActivity.this);
                    alertDialog.setIcon(R.drawable.dollarcoin);
                    alertDialog.setTitle("Note");
                    alertDialog.setMessage("Today Bonus you claimed.Wait for next day");
                    alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            StartAppAd startAppAd=new StartAppAd(MainActivity.this);
                            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                            startAppAd.showAd();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
        alertDialog.setIcon(R.drawable.ic_exit);
        alertDialog.setTitle("Exit");
        alertDialog.setMessage("Do you want to Exit?");
        alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                System.exit(0);

            }
        });
        alertDialog.setNegativeButton(android.R.string.no, null);
        alertDialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The daily_point case duplicates the daily_btn logic in onCreate, so a change to one must
        // be copied to the other. Returning true marks the item as handled even for ids not
        // listed.
        switch(item.getItemId()){
            case R.id.daily_point:
                Calendar calendar=Calendar.getInstance();
                int year=calendar.get(Calendar.YEAR);
                int month=calendar.get(Calendar.MONTH);
                int day=calendar.get(Calendar.DAY_OF_MONTH);
                dailyKey=year+"-"+month+"-"+day;

                if(!getApplicationContext().getSharedPreferences("save",0)
                        .getBoolean(dailyKey,false)){
                    pointDialog = new Dialog(MainActivity.this);
                    pointDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    pointDialog.setCancelable(false);
                    pointDialog.setContentView(R.layout.point_add_dialog);
                    TextView textView=pointDialog.findViewById(R.id.point_show);

                    textView.setText("Congratulation \n you win "+pointsWon+" point !");
                    Button button=pointDialog.findViewById(R.id.collect_btn);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pointDialog.dismiss();
                            String points=String.valueOf(pointsWon);
                            DailyPointRequest dailyPointRequest=new DailyPointRequest(MainActivity.this,Request.Method.POST,
                                    "https://backend.example/Money,Gain/android/daily_point.php",
                                    new DailyPointResponseListener(MainActivity.this),new DailyPointErrorListener(MainActivity.this),points);
                            Volley.newRequestQueue(getApplicationContext()).add(dailyPointRequest);

                            SharedPreferences sharedPreferences=getApplicationContext().
                                    getSharedPreferences("save",0);
                            SharedPreferences.Editor editor=sharedPreferences.edit();
                            editor.putBoolean(dailyKey,true);
                            editor.apply();

                            final LoadingFragment loadingFragment=new LoadingFragment();
                            loadingFragment.show(getSupportFragmentManager(),"LOADING");
                            loadingFragment.setCancelable(false);
                            appLovinDialog=AppLovinInterstitialAd.create(AppLovinSdk.getInstance(MainActivity.this),MainActivity.this);
                            appLovinDialog.show();

                            appLovinDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd appLovinAd) {

                                }

                                @Override
                                public void adHidden(AppLovinAd appLovinAd) {
                                    loadingFragment.dismiss();
                                }
                            });
                        }
                    });
                    pointDialog.show();
                }
                else {
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(MainActivity.this);
                    alertDialog.setIcon(R.drawable.dollarcoin);
                    alertDialog.setTitle("Note");
                    alertDialog.setMessage("Today Bonus you claimed.Wait for next day");
                    alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            StartAppAd startAppAd=new StartAppAd(MainActivity.this);
                            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                            startAppAd.showAd();
                        }
                    });
                    alertDialog.show();
                }

                break;
            case R.id.watch_video:
                startActivity(new Intent(MainActivity.this,WatchActivity.class));
                finish();
                break;
            case R.id.spin:
                startActivity(new Intent(MainActivity.this,SpinActivity.class));
                finish();
                break;
            case R.id.math_game:
                startActivity(new Intent(MainActivity.this,MathActivity.class));
                finish();
                break;
            case R.id.invite:
                startActivity(new Intent(MainActivity.this,InviteActivity.class));
                finish();
                break;
            case R.id.history:
                startActivity(new Intent(MainActivity.this,HistoryActivity.class));
                finish();
                break;
            case R.id.about_us:
                startActivity(new Intent(MainActivity.this,AboutActivity.class));
                finish();
                break;
            case R.id.admin_contact:
                startActivity(new Intent(MainActivity.this,ContactActivity.class));
                finish();
                break;
        }
        return true;
    }
    /**
     * The reply goes to TelegramDialog and errors go to MainErrorListener2. The URL is the same
     * admin endpoint that adminriplayUrlrequest uses, but the two requests and handlers are
     * separate.
     */
    public void configrequest() {
        String urlkey="https://backend.example/Money,Gain/android/admin_get_url.php";
        ConfigRequest configRequest=new ConfigRequest(this,Request.Method.POST, urlkey,
                new TelegramDialog(this), new MainErrorListener2(this));
        Volley.newRequestQueue(this).add(configRequest);
    }
    /**
     * The error listener is passed before the success-side DailyAmountListener in this constructor
     * call, the reverse of the other requests here.
     */
    public void userDatarequest(){
        String url="https://backend.example/Money,Gain/android/user_get_url.php";
        UserDataRequest userDataRequest=new UserDataRequest(this,Request.Method.POST,
                url,new UserDataErrorListener(this),new DailyAmountListener(this));
        Volley.newRequestQueue(this).add(userDataRequest);
    }
    /**
     * The admin settings reply goes to MainSettingsListener, and errors go to
     * MainIgnoreErrorListener.
     */
    public void adminriplayUrlrequest() {
        String urlkey = "https://backend.example/Money,Gain/android/admin_get_url.php";
        MainRequest mainRequest = new MainRequest(this, Request.Method.POST, urlkey, new MainSettingsListener(this),
                new MainIgnoreErrorListener(this));
        Volley.newRequestQueue(this).add(mainRequest);
    }
    /**
     * Sends a POST with no parameters; the JSON reply goes to MainResponseListener and errors to
     * MainErrorListener.
     */
    public void ipRequest() {
        String urlkey ="http://ip-api.com/json/";
        StringRequest stringRequest=new StringRequest(Request.Method.POST, urlkey,new MainResponseListener(this),
                new MainErrorListener(this));
        Volley.newRequestQueue(this).add(stringRequest);
    }
    /**
     * Posts the API key and user id, then fills the two balance fields from "android_amount" and
     * "android_convert". If either key is missing, or the reply is not JSON, a JSONException is
     * printed and the remaining text is left as it was. Network errors are ignored by the empty
     * listener.
     */
    public final void loadBalance() {
        String url_ads="https://backend.example/Money,Gain/android/user_get_url.php";
        StringRequest recallRequest=new StringRequest(Request.Method.POST, url_ads,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            amountText.setText(jsonObject.getString("android_amount"));
                            convertAmountText.setText(jsonObject.getString("android_convert"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params=new HashMap<>();
                params.put("android_api","YOUR_ANDROID_API_KEY");
                params.put("android_id",userId);
                return params;
            }
        };
        Volley.newRequestQueue(this).add(recallRequest);
    }
}
