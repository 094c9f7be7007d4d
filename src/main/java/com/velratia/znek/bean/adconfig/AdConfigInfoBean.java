/*
 * Read-only data for one ad slot: picture, title, text and link. No field has a setter, so each
 * stays null unless filled from JSON.
 */
package com.velratia.znek.bean.adconfig;

/**
 * One ad slot's config: what InterstitialAdFullDialog shows and where a tap leads.
 */
public class AdConfigInfoBean {
    private String imageUrl;
    private String title;
    private String content;
    private String linkUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Prints all four fields for logging, and a field never filled prints as null.
     */
    @Override
    public String toString() {
        return "AdConfigInfoBean{imageUrl='" + imageUrl + "', title='" + title + "', content='" + content
                + "', linkUrl='" + linkUrl + "'}";
    }
}
