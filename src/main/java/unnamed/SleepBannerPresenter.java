/*
 * Loads the sleep page's banners from api/sleep/banner for a SleepBannerView. It shows loading
 * first and hides it on success. An empty list then hides the banner, and a non-empty one goes to
 * setBannerSuccess as a successful load not taken from cache. A failure only passes its code to
 * showNetError.
 */
package unnamed;

import com.velratia.znek.bean.sleep.ResponseBannerBean;
import com.velratia.znek.net.base.ApiClient;
import com.velratia.znek.utils.CommonUtils;

/**
 * Fetches the sleep page's banners; an empty list hides the banner.
 */
public class SleepBannerPresenter {
    private final SleepBannerView view;

    public SleepBannerPresenter(SleepBannerView view) {
        this.view = view;
    }

    public void refreshData() {
        view.showLoading();
        ApiClient.get("api/sleep/banner", ResponseBannerBean.class, new ApiClient.Callback<ResponseBannerBean>() {
            @Override
            public void onSuccess(ResponseBannerBean response) {
                view.hideLoadingView();
                if (CommonUtils.isEmpty(response.getData())) {
                    view.hideBanner();
                } else {
                    view.setBannerSuccess(response.getData(), true, false);
                }
            }

            @Override
            public void onFail(int code) {
                view.showNetError(code);
            }
        });
    }
}
