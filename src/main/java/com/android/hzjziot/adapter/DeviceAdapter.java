/*
 * Device list adapter that shows each device's name, type icon and a status line with a state
 * icon, choosing which fields to fill by product ID. Fresh-air product IDs read data point "1" as
 * the power switch and "2" as the fan level. Detector product IDs share setpamrs, which reads data
 * point "41" as an air-quality grade. Every listed branch shows 已离线 with the off icon when the
 * device is offline. Products not listed only get their status text color set.
 */
package com.android.hzjziot.adapter;

import android.content.res.Resources;

import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

public class DeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public DeviceAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceBean item) {
        Resources resources;
        int colorId;
        // The status color is chosen before the product switch so it applies to every device: gray
        // when online and the hint color when offline.
        if (item.getIsOnline()) {
            resources = getContext().getResources();
            colorId = R.color.text_color_gray;
        } else {
            resources = getContext().getResources();
            colorId = R.color.text_color_hint;
        }
        baseViewHolder.setTextColor(R.id.tv_state, resources.getColor(colorId));
        // dps maps data-point id strings to current values. Values are compared through toString,
        // so an Integer 2 and the string "2" both give 二档.
        Map<String, Object> dps = item.getDps();
        switch (item.productId) {
            case "qbqggse2dxxtqzof": //新风机007
                baseViewHolder.setText(com.tuya.sdk.log.R.id.tv_name, item.name);
                baseViewHolder.setImageResource(R.id.icon_device, R.mipmap.icon_device_007);
                baseViewHolder.setText(R.id.tv_state, item.getIsOnline() ? "" : "已离线");
                if (!item.getIsOnline()) {
                    baseViewHolder.setText(R.id.tv_state, "已离线");
                    baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_off);
                } else {
                    // The cast needs "1" to hold a Boolean. A powered-off unit stops here, because
                    // break leaves the outer product switch and skips the level reading.
                    if (dps.containsKey("1") && !(boolean) dps.get("1")) { //关机
                        baseViewHolder.setText(R.id.tv_state, "关机");
                        baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_off);
                        break;
                    }
                    if (dps.containsKey("2")) {
                        // Levels not listed leave the status as the empty text set above and the
                        // state icon unchanged.
                        switch (dps.get("2").toString()) {
                            case "1":
                                baseViewHolder.setText(R.id.tv_state, "一档");
                                baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_green);
                                break;
                            case "2":
                                baseViewHolder.setText(R.id.tv_state, "二档");
                                baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_off);
                                break;
                            case "3":
                                baseViewHolder.setText(R.id.tv_state, "三档");
                                baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_error);
                                break;
                        }
                    }
                }
                break;
            // Handled like the 007 branch, with an added fourth level mapped to the warning icon.
            case "yjxieojeb2pasdiq":
            case "ohqaqkfteokhxsfh":  // 新风机
                baseViewHolder.setText(com.tuya.sdk.log.R.id.tv_name, item.name);
                baseViewHolder.setImageResource(R.id.icon_device, R.mipmap.icon_xin);

                baseViewHolder.setText(R.id.tv_state, item.getIsOnline() ? "" : "已离线");
                if (!item.getIsOnline()) {
                    baseViewHolder.setText(R.id.tv_state, "已离线");
                    baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_off);
                } else {
                    if (dps.containsKey("1") && !(boolean) dps.get("1")) { //关机
                        baseViewHolder.setText(R.id.tv_state, "关机");
                        baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_off);
                        break;
                    }
                    if (dps.containsKey("2")) {
                        switch (dps.get("2").toString()) {
                            case "1":
                                baseViewHolder.setText(R.id.tv_state, "一档");
                                baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_green);
                                break;
                            case "2":
                                baseViewHolder.setText(R.id.tv_state, "二档");
                                baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_off);
                                break;
                            case "3":
                                baseViewHolder.setText(R.id.tv_state, "三档");
                                baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_error);
                                break;
                            case "4":
                                baseViewHolder.setText(R.id.tv_state, "四档");
                                baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_warn);
                                break;
                        }
                    }
                }

                break;
            // Detector branches set only the type icon here; name and status come from setpamrs.
            case "j40ed7uwjvqm2sou":  //检测仪
            case "je6dqsddygfhlllh":
                baseViewHolder.setImageResource(R.id.icon_device, R.mipmap.icon_dete);
                setpamrs(baseViewHolder, item);
                break;
            case "y2ht00yyehccmatj": //CO2检测器
                baseViewHolder.setImageResource(R.id.icon_device, R.mipmap.icon_device_co2);
                setpamrs(baseViewHolder, item);
                break;
            case "9npoezaufns6quhx": //PM检测器
                baseViewHolder.setImageResource(R.id.icon_device, R.mipmap.icon_device_pm);
                setpamrs(baseViewHolder, item);
                break;
            case "6gfwnl3wu3gnefw2": //甲醛检测器
                baseViewHolder.setImageResource(R.id.icon_device, R.mipmap.icon_device_hcho);
                setpamrs(baseViewHolder, item);
                break;
        }

    }

    /**
     * Fills name and status for detectors. Offline devices return early. Online devices map grades
     * "1" to "4" in data point 41 to 优/良/轻度/重度, with the green, off, error and warn icons in that
     * order. A missing "41", or a grade outside 1 to 4, leaves the status text and icon as an
     * earlier binding left them.
     */
    private void setpamrs(BaseViewHolder baseViewHolder, DeviceBean item) {
        baseViewHolder.setText(com.tuya.sdk.log.R.id.tv_name, item.name);
        Map<String, Object> dps = item.getDps();
        if (!item.getIsOnline()) {
            baseViewHolder.setText(R.id.tv_state, "已离线");
            baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_off);
            return;
        }
        if (dps.containsKey("41")) {
            switch (dps.get("41").toString()) {
                case "1":
                    baseViewHolder.setText(R.id.tv_state, "优");
                    baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_green);
                    break;
                case "2":
                    baseViewHolder.setText(R.id.tv_state, "良");
                    baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_off);
                    break;
                case "3":
                    baseViewHolder.setText(R.id.tv_state, "轻度");
                    baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_error);
                    break;
                case "4":
                    baseViewHolder.setText(R.id.tv_state, "重度");
                    baseViewHolder.setImageResource(R.id.icon_state, R.mipmap.icon_device_warn);
                    break;
            }
        }
    }
}
