package com.velratia.znek.bean.ai.xf;

import java.util.List;

/**
 * One iFlytek recognition result (JSON): ls true for the last one, pgs "apd" (append) or "rpl"
 * (replace the earlier results), ws the words.
 */
public class IatResultBean {
    private boolean ls;
    private String pgs;
    private List<IatWsBean> ws;

    public boolean isLs() {
        return ls;
    }

    public String getPgs() {
        return pgs;
    }

    public List<IatWsBean> getWs() {
        return ws;
    }
}
