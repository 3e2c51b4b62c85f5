/*
 * Checks the email, password and terms checkbox, then posts the trimmed credentials to the
 * check_user endpoint through LoginCheckRequest. A success goes to AccountStatusListener and a
 * failure goes to LoginErrorListener. While that request is pending, a non-cancelable
 * LoadingFragment is shown and kept in loadingDialog. Separately, onCreate queues an admin URL
 * request handled by AdminUrlResponseListener and AdminUrlErrorListener. The sign-up button
 * switches to SignupActivity and finishes this screen.
 */
package com.dorvovo.moneyGainw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.reward.AdminUrlErrorListener;
import app.reward.AdminUrlRequest;
import app.reward.AdminUrlResponseListener;
import app.reward.LoadingFragment;
import app.reward.LoginCheckRequest;
import app.reward.LoginErrorListener;
import app.reward.AccountStatusListener;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;

public class LoginActivity extends AppCompatActivity {

    public EditText emailField, passwordField;
    public CheckBox termsCheckBox;
    /**
     * Assigned only when a login request is sent, so it is null until the first valid submission.
     */
    public LoadingFragment loadingDialog;
    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        adminriplayUrlrequest();
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        termsCheckBox = findViewById(R.id.checkBox);
        // A View holds a single click listener, so the second setOnClickListener on login_btn
        // below replaces this one; only the validating listener ever runs.
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoadingFragment().show(getSupportFragmentManager(),"loading");
            }
        });
        findViewById(R.id.signup_page_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, SignupActivity.class));
                finish();
            }
        });
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emailField.getText().toString().trim().isEmpty()) {
                    emailField.setError("Please Enter Email");
                } else if (!emailField.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                    emailField.setError("Invalid Email Address");
                } else if (passwordField.getText().toString().isEmpty()) {
                    passwordField.setError("Please Enter Password");
                } else if (passwordField.getText().toString().length() != 6) {
                    passwordField.setError("Password must be Maximum 6 digit");
                } else if (!termsCheckBox.isChecked()) {
                    Toast.makeText(getApplicationContext(), "Please Allow Terms and Conditions", Toast.LENGTH_SHORT).show();
                } else {
                    String url="https://backend.example/Money,Gain/android/check_user.php";
                    LoginCheckRequest loginRequest=new LoginCheckRequest(LoginActivity.this,Request.Method.POST,url,
                            new AccountStatusListener(LoginActivity.this),new LoginErrorListener(LoginActivity.this),
                            emailField.getText().toString().trim(),passwordField.getText().toString().trim());
                    // Queuing returns at once; the dialog shown next is non-cancelable, so the
                    // user cannot dismiss it with back or an outside tap while the reply is
                    // outstanding.
                    Volley.newRequestQueue(LoginActivity.this).add(loginRequest);
                    loadingDialog = new LoadingFragment();
                    loadingDialog.setCancelable(false);
                    loadingDialog.show(getSupportFragmentManager(),"LOADING");
                }
            }
        });
    }
    @Override
    public void onBackPressed(){
        // Only closes this screen and opens nothing else.
        finish();
    }
    /**
     * Queued from onCreate before the form is wired, independent of any login attempt.
     */
    private void adminriplayUrlrequest() {
        String urlkey="https://backend.example/Money,Gain/android/admin_get_url.php";
        AdminUrlRequest adminRequest=new AdminUrlRequest(this, Request.Method.POST,urlkey,
                new AdminUrlResponseListener(LoginActivity.this),new AdminUrlErrorListener(LoginActivity.this));
        Volley.newRequestQueue(LoginActivity.this).add(adminRequest);
    }

}
