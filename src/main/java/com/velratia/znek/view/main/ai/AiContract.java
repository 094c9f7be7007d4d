package com.velratia.znek.view.main.ai;

import com.velratia.znek.bean.ai.xf.ResponseData;

public interface AiContract {
    interface AiTranslateView {
        /** data is null when the translation could not be had. */
        void loadRecListSuccess(ResponseData data, boolean isFirst, boolean hasMore, boolean isNetworkData);
    }
}
