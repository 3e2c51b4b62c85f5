/*
 * Collects sign-up details and sends them with SignupRequest, whose replies go to
 * SignupResponseListener and SignupErrorListener. Those listeners receive this activity, so they
 * can reach its public fields and loadingDialog. The signup button checks the fields in a fixed
 * order and shows only the first failing message. Back, or the login link, returns to
 * LoginActivity.
 */
package com.dorvovo.moneyGainw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.reward.LoadingFragment;
import app.reward.SignupErrorListener;
import app.reward.SignupRequest;
import app.reward.SignupResponseListener;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public class SignupActivity extends AppCompatActivity {

    public EditText nameField, emailField, passwordField, referField;
    public LoadingFragment loadingDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        nameField = findViewById(R.id.name);
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        referField = findViewById(R.id.refer);
        findViewById(R.id.login_page_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.signup_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and email are trimmed only for the emptiness checks; the email pattern and
                // the password checks use the raw text.
                if (nameField.getText().toString().trim().isEmpty()) {
                    nameField.setError("Please Enter Name");
                } else if (emailField.getText().toString().trim().isEmpty()) {
                    emailField.setError("Please Enter Email");
                } else if (!emailField.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                    emailField.setError("Invalid Email Address");
                } else if (passwordField.getText().toString().isEmpty()) {
                    passwordField.setError("Please Enter Password");
                } else if (passwordField.getText().toString().length() != 6) {
                    passwordField.setError("Password must be Maximum 6 digit");
                } else {
                    String url="https://backend.example/Money,Gain/android/user_signup.php";
                    SignupRequest signupRequest=new SignupRequest(SignupActivity.this,Request.Method.POST,url,
                            new SignupResponseListener(SignupActivity.this),new SignupErrorListener(SignupActivity.this));
                    Volley.newRequestQueue(SignupActivity.this).add(signupRequest);
                    // The dialog is created after the request is queued, but still inside this
                    // click handler on the main thread, where Volley delivers its callbacks, so no
                    // reply can be handled before loadingDialog is set.
                    loadingDialog = new LoadingFragment();
                    // Being non-cancelable, the dialog cannot be closed with Back or by tapping
                    // outside it.
                    loadingDialog.setCancelable(false);
                    loadingDialog.show(getSupportFragmentManager(),"LOADING");
                }
            }
        });
    }
    @Override
    public void onBackPressed(){
        // LoginActivity is started explicitly and this screen finished, so the login link and Back
        // lead to the same place.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
