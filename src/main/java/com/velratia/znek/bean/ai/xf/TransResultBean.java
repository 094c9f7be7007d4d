package com.velratia.znek.bean.ai.xf;

/**
 * The text sent (src) and its translation (dst).
 */
public class TransResultBean {
    private String src;
    private String dst;

    public String getSrc() {
        return src;
    }

    public String getDst() {
        return dst;
    }
}
