package com.velratia.znek.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * An image view that can show a picture from a URL with rounded corners.
 */
public class BvImageView extends AppCompatImageView {
    private static final int CORNER_DP = 8;

    public BvImageView(Context context) {
        super(context);
    }

    public BvImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url into this view, cropped to fill it, with rounded corners.
     */
    public void showRoundImg(String url) {
        int radius = Math.round(CORNER_DP * getResources().getDisplayMetrics().density);
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(this).load(url).apply(options).into(this);
    }
}
