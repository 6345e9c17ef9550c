/*
 * Binds scene tasks into list rows. For device data-point tasks it shows the entity name, picks an
 * icon from the device's product id, and turns the first recognised data-point entry into a
 * status, gear or mode text. For app-push tasks it shows fixed texts. The device lookup goes
 * through the SDK's cached device data, so the icon and text depend on that cache holding the
 * task's device.
 */
package com.android.hzjziot.adapter;

import com.android.baselibrary.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tuya.sdk.log.R;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

public class TaskAdapter extends BaseQuickAdapter<SceneTask, BaseViewHolder> {
    public TaskAdapter(int layoutResId, List<SceneTask> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each row the adapter binds. Views it does not set keep whatever a recycled holder
     * last showed, which is why the missing-device path clears both views.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SceneTask sceneTask) {
        // Logs the whole task as JSON through Logger on every bind, so scrolling a long list
        // writes one log entry per bound row.
        Logger.json(new Gson().toJson(sceneTask));
        // Tasks are told apart by executor name, compared without regard to case. An executor
        // matching neither string sets nothing in the row.
        if (StringUtils.equalsIgnoreCase(sceneTask.getActionExecutor(), "dpIssue")) {
            baseViewHolder.setText(R.id.tv_title, sceneTask.getEntityName());
            // Looks the device up by the task's entity id in the SDK's data instance. The result
            // supplies the product id for the icon.
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(sceneTask.getEntityId());
            // A device missing from the cached home data stops here, after clearing the icon and
            // status text of whatever row this holder showed before.
            if (deviceBean == null) {
                baseViewHolder.setImageDrawable(com.android.hzjziot.R.id.icon_img1, null);
                baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "");
                return;
            }
            // Product ids with no case get no icon.
            switch (deviceBean.getProductId()) {
                case "yjxieojeb2pasdiq":
                case "ohqaqkfteokhxsfh": // 替换你的xin设备的产品Id
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_xin);
                    break;
                case "ofige1pdwvzdv1ta": // 替换你的xiaodu设备的产品Id
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_xiaodu);
                    break;
                case "qbqggse2dxxtqzof": // 替换你的007设备的产品Id
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_device_007);
                    break;
                default:
                    baseViewHolder.setImageDrawable(com.android.hzjziot.R.id.icon_img1, null);
                    break;
            }
            // Keys are data-point ids as strings. The chain below checks them in the order 1, 12,
            // 2, 4, 3, and only the first key present sets the text. For example, {"1": true, "4":
            // "5"} shows only the on/off status.
            Map executorProperty = sceneTask.getExecutorProperty();
            if (executorProperty != null) {
                if (executorProperty.containsKey("1")) {
                    // Key 1 is read as a Boolean and the other keys as strings. A value of another
                    // type fails its cast.
                    Boolean bool = (Boolean) executorProperty.get("1");
                    if (bool == true) {
                        baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "状态：开启");
                    } else {
                        baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "状态：关闭");
                    }

                } else if (executorProperty.containsKey("12")) { //三速风量
                    String value = (String) executorProperty.get("12");
                    // Values outside "1" to "3" match no case and leave the description text as it
                    // was.
                    switch (value) {
                        case "1":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：一档");
                            break;
                        case "2":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：二档");
                            break;
                        case "3":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：三档");
                            break;
                    }

                } else if (executorProperty.containsKey("2")) {// 四速风量
                    String value = (String) executorProperty.get("2");
                    // Same pattern with four levels; a value of "4" gives the fourth-gear text.
                    switch (value) {
                        case "1":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：一档");
                            break;
                        case "2":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：二档");
                            break;
                        case "3":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：三档");
                            break;
                        case "4":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：四档");
                            break;
                    }
                } else if (executorProperty.containsKey("4")) { //六速风量
                    String value = (String) executorProperty.get("4");
                    // Six levels; for example, "5" selects the fifth-gear text and "7" sets
                    // nothing.
                    switch (value) {
                        case "1":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：一档");
                            break;
                        case "2":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：二档");
                            break;
                        case "3":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：三档");
                            break;
                        case "4":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：四档");
                            break;
                        case "5":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：五档");
                            break;
                        case "6":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "档位：六档");
                            break;
                    }
                } else if (executorProperty.containsKey("3")) {// 模式
                    String value = (String) executorProperty.get("3");
                    // Mode values match by exact, case-sensitive string, so "manual" would set no
                    // text.
                    switch (value) {
                        case "Manual":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "模式：手动模式");
                            break;
                        case "Sleep":
                            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "模式：睡眠模式");
                            break;
                    }
                }

            }
        } else if (StringUtils.equalsIgnoreCase(sceneTask.getActionExecutor(), "appPushTrigger")) {
            // Push-message tasks have no device, so the title and description are fixed texts
            // rather than lookups.
            baseViewHolder.setText(R.id.tv_title, "消息中心");
            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "开启");
        }
    }

}
