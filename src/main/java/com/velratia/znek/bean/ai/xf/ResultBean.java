package com.velratia.znek.bean.ai.xf;

/**
 * The languages of a translation and its text.
 */
public class ResultBean {
    private String from;
    private String to;
    private TransResultBean trans_result;

    public TransResultBean getTrans_result() {
        return trans_result;
    }
}
