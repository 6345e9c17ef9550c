/*
 * Fills shop tiles with the product name and an image whose URL is made by appending the entry's
 * pic value to a fixed shop base URL.
 */
package com.android.hzjziot.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.baselibrary.http.bean.ShopList;
import com.android.baselibrary.utils.ImageLoaderUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopList.ListBean,BaseViewHolder> {
    public ShopAdapter(int layoutResId, @Nullable List<ShopList.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopList.ListBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // The image view id comes from the app's own R class, while the name field's id comes from
        // the imported R class.
        ImageLoaderUtils.loadImaNormal(getContext(),(ImageView) helper.getView(com.android.hzjziot.R.id.img_bg),
                "http://shop.example/"+item.getPic());
    }
}
