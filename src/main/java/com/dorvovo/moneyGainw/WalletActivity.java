/*
 * Shows the withdrawal screen, where the user picks a payout method from a spinner, enters an
 * account and an amount, and sends a withdrawal request. The stored user id, name and email are
 * read from the "savedata" preferences, and a wallet-info request is queued on create whose
 * listeners receive this activity. Choosing a spinner entry sets the method name and its minimum
 * payment. The next button checks the form against the balance and that minimum before queuing the
 * payment request. Back and toolbar navigation both open MainActivity and finish this screen.
 */
package com.dorvovo.moneyGainw;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.reward.WalletInfoListener;
import app.reward.WalletInfoErrorListener;
import app.reward.WalletInfoRequest;
import app.reward.PaymentResponseListener;
import app.reward.PaymentErrorListener;
import app.reward.PaymentRequest;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;

public class WalletActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Amount and payout-account inputs. The amount is parsed as a double when the next button is
     * tapped.
     */
    public EditText pointInput, accountInput;
    public Button nextButton;
    /**
     * The minimum is set by onItemSelected. The balance is only read here; while it is null, every
     * amount is rejected as invalid.
     */
    public Double minimumPayment, availableBalance;
    /**
     * The method name is the chosen spinner label. The id, name and email default to "0" when
     * nothing is stored under their keys.
     */
    public String paymentMethod, userId, userName, userEmail;


    public SharedPreferences preferences;

    public TextView convertedAmountText;


    @Override
    public void onBackPressed() {

        // Starts MainActivity before finishing, so leaving this screen always lands there rather
        // than on whatever was below it.
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        TextView amountText = (TextView) findViewById(R.id.amount_txt);
        convertedAmountText = (TextView) findViewById(R.id.convert_amount_txt);
        nextButton = (Button) findViewById(R.id.nxt_btn);
        pointInput = (EditText) findViewById(R.id.editbox_point);
        accountInput = (EditText) findViewById(R.id.editbox_account);

        // Start Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });
        // End Toolbar

        // Start StartApp ads Call Here
        StartAppSDK.init(this, getString(R.string.starrpp_appid), false);
        StartAppAd.disableSplash();
        StartAppAd startAppAd = new StartAppAd(this);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        startAppAd.showAd();
        // End StartApp ads Call Here

        preferences = getSharedPreferences("savedata", MODE_PRIVATE);
        // These values are read once per creation, so changes to the preferences after onCreate
        // are not seen until the activity is recreated.
        userId = preferences.getString("USERID", "0");
        userName = preferences.getString("NAME", "0");
        userEmail = preferences.getString("EMAIL", "0");

        final Spinner spinner= (Spinner) findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);

        ArrayList<String> arrayList = new ArrayList<>();
        // Position 0 is a prompt, not a method. The click handler rejects it, and onItemSelected
        // sets nothing for it, so positions 1 to 8 map to the real methods.
        arrayList.add("Select Payment Method");
        arrayList.add("Bkash");
        arrayList.add("Rocket");
        arrayList.add("Flaxiload");
        arrayList.add("Nagad");
        arrayList.add("Skitto");
        arrayList.add("Btc");
        arrayList.add("Coins.ph");
        arrayList.add("Paypal");

        ArrayAdapter<String> arrayAdapter =new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, arrayList);

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);

        // Load the user's wallet details (POST)
        WalletInfoRequest payRequest = new WalletInfoRequest(this, 1, "https://server.example/Money,Gain/android/user_get_url.php", new WalletInfoListener(this), new WalletInfoErrorListener(this));

        Volley.newRequestQueue(this).add(payRequest);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order and stop at the first failure: method, then account,
                // then amount.
                if (spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(getApplicationContext(), "Select Payment Method", Toast.LENGTH_SHORT).show();
                }
                else if (accountInput.getText().toString().isEmpty()) {
                    accountInput.setError("Enter Account Address");
                }
                else if (pointInput.getText().toString().replace(".", "").isEmpty()) {
                    pointInput.setError("Enter Amount here");
                }


                else {

                    Double enterAmount = Double.parseDouble(pointInput.getText().toString());
                    // Example: with balance 2.0, entering 3 fails because 2.0 >= 3 is false, and
                    // the toast says "Invalid Amount". A null balance fails the same way.
                    if (availableBalance == null || !(availableBalance >= enterAmount)) {

                        Toast.makeText(getApplicationContext(), "Invalid Amount", Toast.LENGTH_SHORT).show();

                    } else if (enterAmount >= minimumPayment) {
                        // Disabling the button before queuing keeps repeated taps from sending
                        // more requests. It is not re-enabled anywhere in this class.
                        nextButton.setEnabled(false);


                        PaymentRequest paymentRequest = new PaymentRequest(WalletActivity.this, 1, "https://server.example/Money,Gain/android/withdraw_insert.php", new PaymentResponseListener(WalletActivity.this), new PaymentErrorListener(WalletActivity.this), userName, accountInput.getText().toString(), userEmail);
                        Volley.newRequestQueue(WalletActivity.this).add(paymentRequest);



                    } else {
                        Toast.makeText(getApplicationContext(), " Minimum payment request is " + minimumPayment + " USD", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView,  View view, int i, long l) {


        // Minimums by position: 1, 2 and 4 need 0.5; 3 and 5 need 0.1; 6, 7 and 8 need 1.00.
        // Position 0 leaves both fields unchanged.
        if (i == 1) {
            minimumPayment = 0.5;
            paymentMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 2) {
            minimumPayment = 0.5;
            paymentMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 3) {
            minimumPayment = 0.1;
            paymentMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 4) {
            minimumPayment = 0.5;
            paymentMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 5) {
            minimumPayment = 0.1;
            paymentMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 6) {
            minimumPayment = 1.00;
            paymentMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 7) {
            minimumPayment = 1.00;
            paymentMethod = adapterView.getItemAtPosition(i).toString();
        } else if (i == 8) {
            minimumPayment = 1.00;
            paymentMethod = adapterView.getItemAtPosition(i).toString();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {


    }

}
