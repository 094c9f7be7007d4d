package com.velratia.znek.view.main.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velratia.znek.R;
import com.velratia.znek.activity.MainActivity;
import com.velratia.znek.utils.SPUtils;

/**
 * Where SplashActivity sends a user without a token. Sign-in itself is a service this build does
 * not have, so the page offers to go on without it.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.btn_skip_login).setOnClickListener(v -> {
            SPUtils.getInstance().putBoolean("SP_KEY_LOGIN_SKIP", true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
