/*
 * Sets the login layout and, on a fresh start only, adds the login screen into the layout's
 * container.
 */
package com.valvotra.dolenglish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valvotra.dolenglish.controller.login.LoginFragment;

/**
 * The launcher: hosts LoginFragment, which starts MainActivity and finishes this activity.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.login_layout);
        // When the activity is recreated, the fragment manager restores the login screen itself,
        // so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new LoginFragment()).commit();
        }
    }
}
