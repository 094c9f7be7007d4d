/*
 * Fetches the tracks of one tab id from api/sleep/music. It hands the response data to
 * loadMusicSuccess, or the failure code to showNetError. It shows no loading state and passes an
 * empty list through unchecked.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velratia.znek.bean.MusicBean;
import com.velratia.znek.net.base.ApiClient;
import com.velratia.znek.net.base.BaseResponse;

import java.util.List;

/**
 * Fetches the tracks of one sleep category; an unknown category answers the no-data code.
 */
public class SleepMusicPresenter {
    private final SleepMusicView view;

    public SleepMusicPresenter(SleepMusicView view) {
        this.view = view;
    }

    public void refreshData(int tabId) {
        // The anonymous TypeToken subclass keeps the generic type, so the items parse as
        // MusicBean.
        ApiClient.get("api/sleep/music?tabId=" + tabId, new TypeToken<BaseResponse<List<MusicBean>>>() { }.getType(),
                new ApiClient.Callback<BaseResponse<List<MusicBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MusicBean>> response) {
                        view.loadMusicSuccess(response.getData());
                    }

                    @Override
                    public void onFail(int code) {
                        view.showNetError(code);
                    }
                });
    }
}
