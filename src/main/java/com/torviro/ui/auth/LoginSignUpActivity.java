package com.torviro.ui.auth;

import android.os.Bundle;

import com.torviro.ui.BaseActivity;

/**
 * Log in or sign up with a phone number and the code sent to it (extra "from login": log in
 * rather than sign up).
 */
public class LoginSignUpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
