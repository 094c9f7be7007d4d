/*
 * Requests one ad slot's configuration over HTTP and passes the outcome to an AdConfigView. A
 * success hands the response's data on, and a failure only calls loadFail.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velratia.znek.bean.adconfig.AdConfigInfoBean;
import com.velratia.znek.net.base.ApiClient;
import com.velratia.znek.net.base.BaseResponse;

/**
 * Fetches the ad of one slot (2 tools, 3 product, 4 sleep).
 */
public class AdConfigPresenter {
    private final AdConfigView view;

    public AdConfigPresenter(AdConfigView view) {
        this.view = view;
    }

    public void refreshData(int slotId) {
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseResponse<AdConfigInfoBean> at runtime so the response can be parsed into it. The
        // slot id goes in as a query value, e.g. 4 gives api/ad/config?slotId=4.
        ApiClient.get("api/ad/config?slotId=" + slotId, new TypeToken<BaseResponse<AdConfigInfoBean>>() { }.getType(),
                new ApiClient.Callback<BaseResponse<AdConfigInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AdConfigInfoBean> response) {
                        // isSuccess is always true and isRefresh always false from this path.
                        view.setDataSuccess(response.getData(), true, false);
                    }

                    @Override
                    public void onFail(int code) {
                        // The failure code is not passed on, so the view gets the same call for
                        // every cause.
                        view.loadFail();
                    }
                });
    }
}
