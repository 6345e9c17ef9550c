/*
 * Banner adapter that inflates one image item per banner child. It loads each picture with Glide,
 * building the full address by prefixing the child's pic path with a fixed host.
 */
package com.android.hzjziot.adapter;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.android.baselibrary.http.bean.HomeListBean;
import com.android.hzjziot.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerViewHolder extends BannerAdapter<HomeListBean.BannerBean.ChildBean, ImageHolder> {

    public BannerViewHolder(List<HomeListBean.BannerBean.ChildBean> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every page uses the same dynamic_banner_item layout, wrapped in an ImageHolder that
        // exposes its imageView.
        return new ImageHolder(BannerUtils.getView(parent, R.layout.dynamic_banner_item));
    }

    @Override
    public void onBindView(ImageHolder holder, HomeListBean.BannerBean.ChildBean data, int position, int size) {
        // One fallback image serves as both the placeholder while loading and the error image.
        // Pictures are center-cropped and then rounded with a 5 dp radius, converted to pixels
        // from the system display density, e.g. a density of 3.0 gives 15 px.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.gaji_error_chang)
                .placeholder(R.mipmap.gaji_error_chang)
                .transforms(new CenterCrop(), new RoundedCorners((int) (5 * Resources.getSystem().getDisplayMetrics().density)));
        // The request is bound to the holder's item view, so loading follows that view's
        // lifecycle.
        Glide.with(holder.itemView)
                .load("http://banner-host.example/" + data.getPic())
                .apply(options)
                .into(holder.imageView);

    }
}
