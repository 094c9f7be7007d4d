package com.velratia.znek.bean.sleep;

/**
 * One category tab of the sleep page; the id is a number in a string.
 */
public class SleepTabItemBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
