/*
 * Hosts one fragment in the activity's content frame and passes permission results down to it. On
 * a fresh start the fragment is added. After recreation the fragment manager restores it, so it is
 * not added a second time.
 */
package com.velratia.znek.view.main.ai;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts ChatAiDemoFragment. The fragment asks for permissions through this activity, so the
 * result is handed on to it.
 */
public class ChatAiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipping the add while state is being restored keeps a second copy from being stacked
        // over the restored fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ChatAiDemoFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The lookup by android.R.id.content relies on the fragment added in onCreate being
        // attached there.
        getSupportFragmentManager().findFragmentById(android.R.id.content)
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
