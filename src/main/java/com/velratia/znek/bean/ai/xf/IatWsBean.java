package com.velratia.znek.bean.ai.xf;

import java.util.List;

/**
 * One word slot of a recognition result: its candidates (cw), best first.
 */
public class IatWsBean {
    private List<IatCwBean> cw;

    public List<IatCwBean> getCw() {
        return cw;
    }
}
