/*
 * Device type adapter that binds each DeviceTypeBean's name to tv_name and its drawable resource
 * id to the icon view; the caller chooses the row layout.
 */
package com.android.hzjziot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;

import java.util.List;

public class DeviceTypeAdapter extends BaseQuickAdapter<DeviceTypeBean, BaseViewHolder> {

    public DeviceTypeAdapter(int layoutResId, List<DeviceTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceTypeBean item) {
        // The tv_name id comes from the SDK's R class and the icon id from the app's R, so the row
        // layout binds ids from both.
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon, item.getIcon());
    }
}
