/*
 * Shows rooms as rows with the room name and a count of the room's devices.
 */
package com.android.hzjziot.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class RoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {
    public RoomAdapter(int layoutResId, @Nullable List<RoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // A null device list shows "0个设备". Otherwise the list size is used, so five devices give
        // "5个设备". Both branches set the text, so a recycled row is always overwritten.
        if(item.getDeviceList()==null){
            helper.setText(R.id.tv_device_num,"0个设备");
        }else{
            helper.setText(R.id.tv_device_num,item.getDeviceList().size()+"个设备");
        }
    }
}
