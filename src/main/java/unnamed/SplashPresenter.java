/*
 * Requests api/splash/config and passes the config's url and its two flags, in that order, to
 * SplashView.setDataSuccess. A failure only calls loadFail, with no code.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velratia.znek.bean.SplashConfigBean;
import com.velratia.znek.net.base.ApiClient;
import com.velratia.znek.net.base.BaseResponse;

/**
 * Fetches the start screen's config.
 */
public class SplashPresenter {
    private final SplashView view;

    public SplashPresenter(SplashView view) {
        this.view = view;
    }

    public void refreshData() {
        ApiClient.get("api/splash/config", new TypeToken<BaseResponse<SplashConfigBean>>() { }.getType(),
                new ApiClient.Callback<BaseResponse<SplashConfigBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<SplashConfigBean> response) {
                        // Against the content server, NetworkTest sees the url base +
                        // "static/splash.png", isBeian false and isShow true.
                        SplashConfigBean config = response.getData();
                        view.setDataSuccess(config.getUrl(), config.isBeian(), config.isShow());
                    }

                    @Override
                    public void onFail(int code) {
                        view.loadFail();
                    }
                });
    }
}
