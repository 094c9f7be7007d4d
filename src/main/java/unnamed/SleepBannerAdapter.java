package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.velratia.znek.bean.sleep.SleepBannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Shows each sleep banner's image.
 */
public class SleepBannerAdapter extends BannerImageAdapter<SleepBannerBean> {
    /** Images load through Glide the same way whether the list came from the cache or not. */
    public SleepBannerAdapter(Context context, List<SleepBannerBean> datas, boolean isLoadCache) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, SleepBannerBean data, int position, int size) {
        Glide.with(holder.imageView).load(data.getImageUrl()).into(holder.imageView);
    }
}
