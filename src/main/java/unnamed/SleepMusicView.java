/*
 * Receives SleepMusicPresenter's track list, or its failure code.
 */
package unnamed;

import com.velratia.znek.bean.MusicBean;

import java.util.List;

public interface SleepMusicView {
    void loadMusicSuccess(List<MusicBean> list);

    void showNetError(int code);
}
