/*
 * Binds devices into rows showing each device's name and an icon chosen by its product id. The
 * mapping is a plain switch with no default case. A device whose product id matches no case leaves
 * the icon view with whatever image the layout or a recycled holder already had.
 */
package com.android.hzjziot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class TaskDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public TaskDeviceAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceBean deviceBean) {
        // The name always comes from the device bean, whatever its product id.
        baseViewHolder.setText(R.id.tv_name, deviceBean.getName());
        // Reads the public productId field directly. Only exact, case-sensitive id strings match.
        switch (deviceBean.productId) { //替换你的产品ID
            case "y2ht00yyehccmatj":
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_device_co2);
                break;
            case "6gfwnl3wu3gnefw2":
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_device_hcho);
                break;
            case "i9xp5vbwoahqyylf":
            case "je6dqsddygfhlllh":
            // These ids share one sensor icon; ids that share an icon must stay as adjacent
            // fall-through cases.
            case "j40ed7uwjvqm2sou": // 替换你的传感器设备的产品Id
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_dete);
                break;
            case "9npoezaufns6quhx":
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_device_pm);
                break;
            // This id and the "xiaodu" one map to the same icons as in TaskAdapter's switch.
            case "qbqggse2dxxtqzof": // 替换你的007设备的产品Id
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_device_007);
                break;
            case "55hatpmbqsarxhva":
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_3q_pm);
                break;
            case "q8ta0lfssuhh9zye":
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_3q_hcho);
                break;
            case "izy7vnqyqvtaikio":
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_3q_co2);
                break;
            // Both ids fall through to one icon, matching the pair TaskAdapter also groups
            // together.
            case "ohqaqkfteokhxsfh":
            case "yjxieojeb2pasdiq":
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_xin);
                break;
            case "ofige1pdwvzdv1ta": // 替换你的xiaodu设备的产品Id
                baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_device, com.android.hzjziot.R.mipmap.icon_xiaodu);
                break;
        }
    }
}
