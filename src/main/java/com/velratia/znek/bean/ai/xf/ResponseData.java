package com.velratia.znek.bean.ai.xf;

import com.velratia.znek.net.base.BaseResponse;

/**
 * A machine-translation answer in iFlytek's shape: code, message, sid and data.result.
 */
public class ResponseData extends BaseResponse<TransData> {
    private String sid;
}
