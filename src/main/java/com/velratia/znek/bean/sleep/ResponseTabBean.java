package com.velratia.znek.bean.sleep;

import com.velratia.znek.net.base.BaseResponse;

import java.util.List;

/**
 * The content server's answer with the sleep category tabs.
 */
public class ResponseTabBean extends BaseResponse<List<SleepTabItemBean>> {
}
