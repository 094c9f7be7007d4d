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
    private final Context context;

    /** isLoadCache tells that the list came from the cache; the images load the same way. */
    public SleepBannerAdapter(Context context, List<SleepBannerBean> datas, boolean isLoadCache) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, SleepBannerBean data, int position, int size) {
        Glide.with(context).load(data.getImageUrl()).into(holder.imageView);
    }
}
