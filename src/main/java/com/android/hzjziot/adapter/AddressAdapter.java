/*
 * Binds each PoiItem from the location search to one row of the given layout, writing the place's
 * title into tv_title and its snippet into tv_des.
 */
package com.android.hzjziot.adapter;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Places found by the location search: name and address.
 */
public class AddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public AddressAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // Both views are looked up by id in the layout passed to the constructor, so that layout
        // needs tv_title and tv_des.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_des, item.getSnippet());
    }
}
