/*
 * Fills home-screen product cards from shop entries with a name, a selling point, a struck-through
 * text field and a rounded image. The image URL is built by putting a fixed shop base URL in front
 * of the entry's pic value, so getPic is expected to hold a relative path.
 */
package com.android.hzjziot.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.baselibrary.http.bean.ShopList;
import com.android.baselibrary.utils.ImageLoaderUtils;
import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeShopListAdapter extends BaseQuickAdapter<ShopList.ListBean, BaseViewHolder> {
    public HomeShopListAdapter(int layoutResId, @Nullable List<ShopList.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopList.ListBean item) {
        helper.setText(R.id.shop_name,item.getName());
        helper.setText(R.id.shop_maidian,item.getSelling_point());
        // Only the style of this view is changed here; its text is not set in this method.
        TextView txt = helper.getView(R.id.shop_nomoney);
        // The strikethrough is added to the paint's flags and marks the old price.
        txt.getPaint().setFlags(txt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoaderUtils.loadNormalRound(getContext(),(ImageView) helper.getView(R.id.shop_img),
                "http://shop.example/"+item.getPic());
    }
}
