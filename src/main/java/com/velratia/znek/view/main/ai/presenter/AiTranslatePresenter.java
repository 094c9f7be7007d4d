/*
 * Posts one text, with its source and target language keys, as a form to the translation endpoint
 * and hands the outcome to the view. Both success and failure reach loadRecListSuccess; failure
 * passes null data. Each call reports a first, final page of network data.
 */
package com.velratia.znek.view.main.ai.presenter;

import com.velratia.znek.bean.ai.xf.ResponseData;
import com.velratia.znek.net.base.ApiClient;
import com.velratia.znek.view.main.ai.AiContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends recognised text to the content server's translation endpoint.
 */
public class AiTranslatePresenter {
    private final AiContract.AiTranslateView view;

    public AiTranslatePresenter(AiContract.AiTranslateView view) {
        this.view = view;
    }

    /** fromLangKey and toLangKey are iFlytek language keys such as "cn" and "en". */
    public void refreshData(String text, String fromLangKey, String toLangKey) {
        Map<String, String> form = new HashMap<>();
        form.put("text", text);
        form.put("from", fromLangKey);
        form.put("to", toLangKey);
        // The three values are sent under the form keys text, from and to. A failed request passes
        // only its code, which is dropped here.
        ApiClient.post("api/ai/translate", form, ResponseData.class, new ApiClient.Callback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                view.loadRecListSuccess(response, true, false, true);
            }

            @Override
            public void onFail(int code) {
                // Null stands for failure, as the view contract says. The flags match the success
                // case, so the view treats both as one finished load.
                view.loadRecListSuccess(null, true, false, true);
            }
        });
    }
}
