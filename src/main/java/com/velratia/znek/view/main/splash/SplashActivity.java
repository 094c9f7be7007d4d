/*
 * Decides the app's first screen at launch. Until the stored privacy-policy flag is true it shows
 * a consent dialog; once it is true it opens the main screen when a login-skip flag or a saved
 * token exists, and the login screen otherwise. initView builds the presenter and then calls
 * updateView. Agreeing in the dialog starts the Umeng and Bugly SDKs, stores the flag and a device
 * uid, starts the presenter, statistics and ProduceManager, then calls updateView again, which now
 * navigates. Disagreeing closes every activity on the stack.
 */
package com.velratia.znek.view.main.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.velratia.znek.activity.MainActivity;
import com.velratia.znek.utils.LanguageUtil;
import com.velratia.znek.utils.SPUtils;
import com.velratia.znek.view.base.BaseActivity;
import com.velratia.znek.view.main.login.LoginActivity;
import com.velratia.znek.widget.dialog.PrivacyPolicyDialog;

import java.util.UUID;

import unnamed.ActivitySplashBinding;
import unnamed.ActivityStack;
import unnamed.DeviceUtils;
import unnamed.MusicPlayerManager;
import unnamed.ProduceManager;
import unnamed.SplashPresenter;
import unnamed.SplashView;
import unnamed.StatisticsImpl;
import unnamed.StatisticsManager;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements SplashView {

    public SplashPresenter presenter;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads the saved project, MAC address, user id and uid and hands them to ProduceManager. On
     * the consent path KEY_UID has just been written, so the uid passed here is that new value.
     */
    private void initProduceView() {
        String deviceProject = SPUtils.getInstance().getString("KEY_DEVICE_PROJECT");
        String macAddress = SPUtils.getInstance().getString("KEY_MAC_ADDRESS");
        String userId = SPUtils.getInstance().getString("SP_USER_ID");
        String uid = SPUtils.getInstance().getString("KEY_UID");
        ProduceManager.getInstance().init(this, deviceProject, macAddress, userId, uid);
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void setDataSuccess(String url, boolean isBeian, boolean isShow) {
        // Records the tourist-registration flag whenever the presenter reports success.
        SPUtils.getInstance().putBoolean("SP_KEY_REGISTER_TOURIST", true);
    }

    private void initStatistics() {
        StatisticsManager statisticsEngine = StatisticsManager.getInstance();
        statisticsEngine.setStatistics(StatisticsImpl.getInstance());
        statisticsEngine.init(this);
    }

    private void showDialog() {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this, new PrivacyPolicyDialog.OnDialogClickListener() {
            @Override
            public void onAgree() {
                //初始化友盟、bugly等
                UMConfigure.setLogEnabled(true);
                // The policy grant is submitted before UMConfigure.init, so the SDK learns of
                // consent before it starts.
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                UMConfigure.init(SplashActivity.this, "YOUR_UMENG_APP_KEY", "default", UMConfigure.DEVICE_TYPE_PHONE, "");
                CrashReport.initCrashReport(SplashActivity.this, "YOUR_BUGLY_APP_ID", true);
                //记录当前是否同意隐私政策
                SPUtils.getInstance().putBoolean("KEY_DEVICE_PRIVACY_POLICY", true);
                //如果用户选择了同意，生成一个Uid并将其保存到本地
                String androidId = DeviceUtils.getAndroidId(SplashActivity.this);
                // Falls back to a random UUID when the Android ID is empty, so KEY_UID always
                // holds a non-empty value after consent.
                String uid = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId;
                SPUtils.getInstance().putString("KEY_UID", uid);
                presenter.refreshData();
                initStatistics();
                initProduceView();
                // Runs after the flag was stored above, so updateView takes the navigation branch
                // instead of showing the dialog again.
                updateView();
            }

            @Override
            public void onDisagree() {
                // Declining closes every activity tracked by ActivityStack and then this one,
                // leaving the app.
                ActivityStack.getInstance().popAllActivity();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 跳转至登录页面
     */
    private void toLoginActivity() {
        // finish() after starting the next screen removes the splash from the back stack, so Back
        // does not return here.
        SPUtils.getInstance().putBoolean("KEY_RETRY_CONNECT_FIRST", true);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * 跳转至主页面
     */
    private void toMainActivity() {
        SPUtils.getInstance().putBoolean("KEY_RETRY_CONNECT_FIRST", true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void updateView() {
        boolean isAgree = SPUtils.getInstance().getBoolean("KEY_DEVICE_PRIVACY_POLICY", false);
        if (!isAgree) {
            //跳出弹窗确保用户同意隐私政策
            showDialog();
        } else {
            boolean isLoginSkip = SPUtils.getInstance().getBoolean("SP_KEY_LOGIN_SKIP", false);
            String token = SPUtils.getInstance().getString("KEY_TOKEN");
            // Either condition is enough: a user who chose to skip login reaches the main screen
            // even with an empty token.
            if (isLoginSkip || !TextUtils.isEmpty(token)) {
                toMainActivity();
            } else {
                toLoginActivity();
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (MusicPlayerManager.getInstance().isPlaying()) {
            MusicPlayerManager.getInstance().pauseMusic();
        }

        // The presenter must exist before updateView, because the dialog's agree handler calls
        // presenter.refreshData().
        presenter = new SplashPresenter(this);

        updateView();
    }

    @Override
    public ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.setLanguage(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
