/*
 * Asks the user to agree to the privacy policy and reports the choice to a listener. Back presses
 * and outside taps cannot cancel it, so only one of the two buttons ends it.
 */
package com.velratia.znek.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.velratia.znek.R;

/**
 * Shows the privacy policy; the app can be used only after Agree.
 */
public class PrivacyPolicyDialog extends Dialog {

    public PrivacyPolicyDialog(Context context, OnDialogClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_privacy_policy);
        setCancelable(false);
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener can start another
            // screen or close the app.
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
    }

    public interface OnDialogClickListener {
        void onAgree();

        void onDisagree();
    }
}
