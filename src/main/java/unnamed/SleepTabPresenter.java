/*
 * Loads the category tabs from api/sleep/tabs for a SleepTabView, showing loading first. An empty
 * list is reported as showNetError with BaseResponse.CODE_NO_DATA, and hideLoadingView is not
 * called. A non-empty list hides loading and goes to loadTabSuccess as not taken from cache.
 * Failures pass their code to showNetError.
 */
package unnamed;

import com.velratia.znek.bean.sleep.ResponseTabBean;
import com.velratia.znek.net.base.ApiClient;
import com.velratia.znek.net.base.BaseResponse;
import com.velratia.znek.utils.CommonUtils;

/**
 * Fetches the sleep page's category tabs; an empty list counts as no data.
 */
public class SleepTabPresenter {
    private final SleepTabView view;

    public SleepTabPresenter(SleepTabView view) {
        this.view = view;
    }

    public void refreshData() {
        view.showLoading();
        ApiClient.get("api/sleep/tabs", ResponseTabBean.class, new ApiClient.Callback<ResponseTabBean>() {
            @Override
            public void onSuccess(ResponseTabBean response) {
                if (CommonUtils.isEmpty(response.getData())) {
                    view.showNetError(BaseResponse.CODE_NO_DATA);
                } else {
                    view.hideLoadingView();
                    view.loadTabSuccess(response.getData(), false);
                }
            }

            @Override
            public void onFail(int code) {
                view.showNetError(code);
            }
        });
    }
}
