/*
 * What SleepBannerPresenter hands over: the banner list, or a call to hide the banner.
 */
package unnamed;

import com.velratia.znek.bean.sleep.SleepBannerBean;

import java.util.List;

public interface SleepBannerView extends BaseView {
    void setBannerSuccess(List<SleepBannerBean> datas, boolean isSuccess, boolean isLoadCache);

    void hideBanner();
}
