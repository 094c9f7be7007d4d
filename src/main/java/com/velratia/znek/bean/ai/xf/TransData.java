package com.velratia.znek.bean.ai.xf;

/**
 * The data of a machine-translation answer.
 */
public class TransData {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }
}
