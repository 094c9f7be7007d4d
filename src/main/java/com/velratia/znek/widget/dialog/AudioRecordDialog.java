/*
 * A plain dialog built in code with one padded text view. It starts with a recording prompt, which
 * is then replaced by whatever text the caller passes in.
 */
package com.velratia.znek.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.velratia.znek.R;

/**
 * Shown while the talk button is held; it shows the text recognised so far.
 */
public class AudioRecordDialog extends Dialog {
    private final TextView voiceText;

    public AudioRecordDialog(Context context) {
        super(context);
        voiceText = new TextView(context);
        // 24 dp converted to pixels; on a density-3 screen it is 72 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        voiceText.setPadding(padding, padding, padding, padding);
        voiceText.setText(R.string.str_recorder_recording);
        setContentView(voiceText);
    }

    public void setVoiceText(String text) {
        voiceText.setText(text);
    }
}
