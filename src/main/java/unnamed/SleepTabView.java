/*
 * Receives the tab list that SleepTabPresenter loads, with its cache flag.
 */
package unnamed;

import com.velratia.znek.bean.sleep.SleepTabItemBean;

import java.util.List;

public interface SleepTabView extends BaseView {
    void loadTabSuccess(List<SleepTabItemBean> datas, boolean isLoadCache);
}
