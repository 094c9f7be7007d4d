/*
 * Shows a single ad in a full-screen dialog. The constructor only sets the layout. loadProduct
 * fills in the image, title and text from the bean, wires up the close and tap handlers, and then
 * shows the dialog itself, so callers need not call show.
 */
package com.velratia.znek.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velratia.znek.R;
import com.velratia.znek.bean.adconfig.AdConfigInfoBean;

/**
 * A full-screen ad: image, title and text; a tap on the ad opens its link, Close dismisses.
 */
public class InterstitialAdFullDialog extends Dialog {

    public InterstitialAdFullDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_interstitial_ad);
    }

    /** Shows the ad. */
    public void loadProduct(AdConfigInfoBean bean) {
        // Glide loads the image into the view asynchronously, so the dialog may appear before the
        // picture does.
        Glide.with(getContext()).load(bean.getImageUrl()).into((ImageView) findViewById(R.id.iv_ad_image));
        ((TextView) findViewById(R.id.tv_ad_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_ad_content)).setText(bean.getContent());
        findViewById(R.id.btn_ad_close).setOnClickListener(v -> dismiss());
        // A tap on the ad area opens its link with ACTION_VIEW and then closes the dialog.
        findViewById(R.id.ll_ad).setOnClickListener(v -> {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getLinkUrl())));
            dismiss();
        });
        show();
    }
}
