package com.velratia.znek.bean;

/**
 * One track of a sleep category, as the content server lists it.
 */
public class MusicBean {
    private int id;
    private String name;
    private String downloadUrl;
    private String imgUrl;

    public MusicBean() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
