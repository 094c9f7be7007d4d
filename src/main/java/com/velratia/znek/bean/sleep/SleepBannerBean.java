/*
 * Read-only data for one banner: id, picture, title and link. No field has a setter, so each is
 * filled only from JSON.
 */
package com.velratia.znek.bean.sleep;

/**
 * One banner of the sleep page.
 */
public class SleepBannerBean {
    private int id;
    private String imageUrl;
    private String title;
    private String linkUrl;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
