/*
 * Callbacks through which AdConfigPresenter reports a loaded ad configuration or a failed load.
 */
package unnamed;

import com.velratia.znek.bean.adconfig.AdConfigInfoBean;

public interface AdConfigView {
    void setDataSuccess(AdConfigInfoBean bean, boolean isSuccess, boolean isRefresh);

    void loadFail();
}
