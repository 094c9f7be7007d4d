package com.velratia.znek.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velratia.znek.R;

/**
 * Covers a page while its content loads, or tells that there is no data or no network; the
 * no-network state has a retry button that calls the CallBack.
 */
public class LoadingView extends FrameLayout {
    private final View loadingLayout;
    private final View noDataLayout;
    private final View noNetLayout;
    private CallBack callBack;

    public interface CallBack {
        void onRetry();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
        loadingLayout = findViewById(R.id.loading_layout);
        noDataLayout = findViewById(R.id.no_data_layout);
        noNetLayout = findViewById(R.id.no_net_layout);
        findViewById(R.id.retry_button).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onRetry();
            }
        });
    }

    public void setLoadingViewCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void hideAllView() {
        show(null);
    }

    public void showLoadingView() {
        show(loadingLayout);
    }

    public void showNoDataView() {
        show(noDataLayout);
    }

    public void showNoNetView() {
        show(noNetLayout);
    }

    /** Makes this view visible with only the given state shown (none for null). */
    private void show(View state) {
        if (state != null) {
            setVisibility(View.VISIBLE);
        }
        loadingLayout.setVisibility(state == loadingLayout ? View.VISIBLE : View.GONE);
        noDataLayout.setVisibility(state == noDataLayout ? View.VISIBLE : View.GONE);
        noNetLayout.setVisibility(state == noNetLayout ? View.VISIBLE : View.GONE);
    }
}
