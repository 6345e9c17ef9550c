/*
 * Shows discovered gateways as rows of the given layout, with each gateway's IP address in the
 * name field.
 */
package com.android.hzjziot.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;
import com.tuya.smart.android.hardware.bean.HgwBean;

import java.util.List;

public class FindGateWayAdapter extends BaseQuickAdapter<HgwBean, BaseViewHolder> {
    public FindGateWayAdapter(int layoutResId, @Nullable List<HgwBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HgwBean item) {
        switch (item.getProductKey()) {
            default:
                break;
        }
        // The name field is filled from getIp because this row sets no other text for the gateway.
        helper.setText(R.id.tv_name, item.getIp());
    }
}
