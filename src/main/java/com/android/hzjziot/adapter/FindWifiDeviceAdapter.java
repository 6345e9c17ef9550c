/*
 * Shows devices as list rows, choosing the row icon from the device's product id and writing the
 * device name beside it. Ids are matched exactly, and an id with no case gets no icon.
 */
package com.android.hzjziot.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class FindWifiDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public FindWifiDeviceAdapter(int layoutResId, @Nullable List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        // Each known product id maps to one mipmap icon. Several ids share an icon, so changing
        // the image in one case does not change the other cases that use the same resource.
        switch (item.productId) {
            case "55hatpmbqsarxhva":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_3q_pm);
                break;
            case "yjxieojeb2pasdiq":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_xin);
                break;
            case "ofige1pdwvzdv1ta":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_xiaodu);
                break;
            case "y2ht00yyehccmatj":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_device_co2);
                break;
            case "q8ta0lfssuhh9zye":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_3q_hcho);
                break;
            case "izy7vnqyqvtaikio":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_3q_co2);
                break;
            case "6gfwnl3wu3gnefw2":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_device_hcho);
                break;
            // This id uses the same icon_xin image as the id matched earlier, so both products
            // look alike in the list.
            case "ohqaqkfteokhxsfh":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_xin);
                break;
            case "9npoezaufns6quhx":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_device_pm);
                break;
            // These three ids fall through to a single branch, and all of them show the icon_dete
            // image.
            case "j40ed7uwjvqm2sou":
            case "i9xp5vbwoahqyylf":
            case "je6dqsddygfhlllh":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_dete);
                break;
            case "qbqggse2dxxtqzof":
                helper.setImageResource(R.id.icon_device, R.mipmap.icon_device_007);
                break;
            // Unknown ids clear the image a recycled view showed before.
            default:
                helper.setImageDrawable(R.id.icon_device, null);
                break;
        }
        // The name is set on every bind, including for unmatched ids, so a recycled row never
        // keeps the previous device's name.
        helper.setText(com.tuya.sdk.log.R.id.tv_name, item.name);
    }
}
