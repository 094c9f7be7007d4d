/*
 * Shows the product page and, on each resume, may ask for ad config of type 3; when a config
 * arrives it opens a full-screen interstitial dialog and records that showing in shared
 * preferences. Utils.requestAd is given the same three preference keys that setDataSuccess writes,
 * so the count, date and timestamp stored here feed the next resume's decision. The presenter is
 * created in initView and used in onFragmentResume, so a resume relies on initView having run
 * first.
 */
package com.velratia.znek.view.main.product;

import android.view.ViewGroup;

import com.velratia.znek.bean.adconfig.AdConfigInfoBean;
import com.velratia.znek.utils.SPUtils;
import com.velratia.znek.utils.Utils;
import com.velratia.znek.view.base.BaseFragment;
import com.velratia.znek.widget.dialog.InterstitialAdFullDialog;

import unnamed.AdConfigView;
import unnamed.AdConfigPresenter;
import unnamed.FragmentProductBinding;
import unnamed.TimeUtils;

public class ProductFragment extends BaseFragment<FragmentProductBinding> implements AdConfigView {
    public AdConfigPresenter presenter;

    public static ProductFragment newInstance() {
        return new ProductFragment();
    }

    @Override
    public FragmentProductBinding provideViewBinding(ViewGroup container) {
        return FragmentProductBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public String getPageName() {
        return "product";
    }

    @Override
    public void loadData() {
    }

    @Override
    public void loadFail() {


    }

    @Override
    public void initView() {
        super.initView();
        presenter = new AdConfigPresenter(this);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The request goes out only when the gate allows it, with ad type 3 and the keys for date,
        // count and last request time.
        if(Utils.requestAd(3, "SP_PRODUCT_TIME", "SP_PRODUCT_CLICK_COUNT", "SP_PRODUCT_REQUEST_INTERVAL")){
            presenter.refreshData(3);
        }
    }

    @Override
    public void setDataSuccess(AdConfigInfoBean adConfigInfoBean, boolean isSuccess, boolean isRefresh) {
        // A null bean opens no dialog and leaves all three counters unchanged.
        if(adConfigInfoBean != null){
            InterstitialAdFullDialog interstitialAdFullDialog = new InterstitialAdFullDialog(getActivity());
            interstitialAdFullDialog.loadProduct(adConfigInfoBean);
            // Read-then-write increment that starts from 0 when the key is absent; a stored 2
            // becomes 3.
            int clickCount = SPUtils.getInstance().getInt("SP_PRODUCT_CLICK_COUNT",0);
            SPUtils.getInstance().putInt("SP_PRODUCT_CLICK_COUNT", clickCount + 1); // 增加点击次数
            SPUtils.getInstance().putString("SP_PRODUCT_TIME",TimeUtils.getToDayStr());
            SPUtils.getInstance().putLong("SP_PRODUCT_REQUEST_INTERVAL", System.currentTimeMillis()); // 更新请求时间

        }

    }
}
