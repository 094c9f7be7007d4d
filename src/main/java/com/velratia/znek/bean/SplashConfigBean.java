package com.velratia.znek.bean;

/**
 * The start screen's config from the content server.
 */
public class SplashConfigBean {
    private String url;
    private boolean isBeian;
    private boolean isShow;

    public String getUrl() {
        return url;
    }

    public boolean isBeian() {
        return isBeian;
    }

    public boolean isShow() {
        return isShow;
    }
}
