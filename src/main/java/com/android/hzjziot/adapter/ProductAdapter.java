/*
 * Shows products as rows that display only the product name.
 */
package com.android.hzjziot.adapter;

import androidx.annotation.Nullable;

import com.android.hzjziot.bean.ProductInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {
    public ProductAdapter(int layoutResId, @Nullable List<ProductInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
        // The tv_name id comes from the imported com.tuya.sdk.log R class rather than the app's
        // own R.
        helper.setText(R.id.tv_name,item.getName());
    }
}
