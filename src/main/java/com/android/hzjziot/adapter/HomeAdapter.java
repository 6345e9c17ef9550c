/*
 * Shows each HomeBean as one row of the given layout and writes only the home's name into tv_name.
 * The layout passed to the constructor therefore needs a tv_name view.
 */
package com.android.hzjziot.adapter;

import androidx.annotation.Nullable;

import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

/**
 * One home name per row of the home-switch popup.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    public HomeAdapter(int layoutResId, @Nullable List<HomeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
