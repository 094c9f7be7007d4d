package com.velratia.znek.bean.ai.xf;

/**
 * One candidate word (w) of a recognition result.
 */
public class IatCwBean {
    private String w;

    public String getW() {
        return w;
    }
}
