/*
 * Renders one scene condition per row, picking title, description and icon by entity type: 1 is a
 * device condition, 3 a weather condition and 6 a timer. Device rows look up the bound device in
 * the SDK's local data to choose an icon by product ID. Weather rows read the first expression
 * entry as a three-part list. Timer rows parse the first expression entry as JSON and describe its
 * weekday loop. Entity types other than these three set nothing, so a recycled row keeps what it
 * showed before.
 */
package com.android.hzjziot.adapter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class ConditionAdapter extends BaseQuickAdapter<SceneCondition, BaseViewHolder> {

    public ConditionAdapter(int layoutResId, List<SceneCondition> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SceneCondition item) {
        // The title starts as the entity name and is extended below if the device cannot be found.
        if (item.getEntityType() == 1) {
            baseViewHolder.setText(R.id.tv_title, item.getEntityName());
            // A null result is handled as a removed device: the title gets a suffix and the icon
            // and description are cleared, so a recycled row shows no stale values.
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(item.getEntityId());
            if (deviceBean == null) {
                baseViewHolder.setText(R.id.tv_title, item.getEntityName() + "(设备已解绑)");
                baseViewHolder.setImageDrawable(com.android.hzjziot.R.id.icon_img1, null);
                baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "");
                return;
            }
            // Product IDs not listed set no icon, so the row keeps whatever icon its layout or an
            // earlier binding left.
            switch (deviceBean.getProductId()) {
                case "izy7vnqyqvtaikio":
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_3q_co2);
                    break;
                case "i9xp5vbwoahqyylf":
                case "j40ed7uwjvqm2sou":
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_dete);
                    break;
                case "y2ht00yyehccmatj":
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_device_co2);
                    break;
                case "9npoezaufns6quhx":
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_device_pm);
                    break;
                case "q8ta0lfssuhh9zye":
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_3q_hcho);
                    break;
                case "ofige1pdwvzdv1ta":
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_xiaodu);
                    break;
                case "55hatpmbqsarxhva":   // 3q pm2.5
                    baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_3q_pm);
                    break;
            }

            // The description is the SDK's ready-made display text for the condition expression.
            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, item.getExprDisplay());

        } else if (item.getEntityType() == 3) {// 自定义天气
            // For weather the entity name goes into the description, and the title is built from
            // the expression parts below.
            baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, item.getEntityName());
            // Only an empty expression list is guarded here. The first entry is cast to a list and
            // its parts are read by position.
            if (item.getExpr().isEmpty()) return;
            // Example for temp: an entry of parts (p, "<", 20) yields the title 温度：<20 °C, because
            // part 1 and part 2 are joined directly.
            List<Object> listStr = (List<Object>) item.getExpr().get(0);
            // The sub-id selects the label and icon. Unknown sub-ids, or entries that do not have
            // exactly three parts, leave the title and icon as they were.
            switch (item.getEntitySubIds()) {
                case "condition":
                    if (listStr != null && listStr.size() == 3) {
                        baseViewHolder.setText(R.id.tv_title, "天气：" + listStr.get(2));
                        baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_wea_weather);
                    }

                    break;
                case "temp":
                    if (listStr != null && listStr.size() == 3) {
                        // Only temperature and wind speed put part 1 before the value; every other
                        // sub-id shows part 2 alone.
                        baseViewHolder.setText(R.id.tv_title, "温度：" + listStr.get(1) + listStr.get(2) + " °C");
                        baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_temp_weather);
                    }
                    break;
                case "humidity":
                    if (listStr != null && listStr.size() == 3) {
                        baseViewHolder.setText(R.id.tv_title, "湿度：" + listStr.get(2));
                        baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_hum_weather);
                    }
                    break;
                case "aqi":
                    if (listStr != null && listStr.size() == 3) {
                        baseViewHolder.setText(R.id.tv_title, "空气质量：" + listStr.get(2));
                        baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_kongqi_weather);
                    }
                    break;
                case "pm25":
                    if (listStr != null && listStr.size() == 3) {
                        baseViewHolder.setText(R.id.tv_title, "PM2.5：" + listStr.get(2));
                        baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_pm_weather);
                    }

                    break;
                case "windSpeed":
                    if (listStr != null && listStr.size() == 3) {
                        baseViewHolder.setText(R.id.tv_title, "风速：" + listStr.get(1) + listStr.get(2));
                        baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_wind_weather);
                    }
                    break;
                case "sunsetrise":
                    if (listStr != null && listStr.size() == 3) {
                        baseViewHolder.setText(R.id.tv_title, "日落日出：" + listStr.get(2));
                        baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_sun_weather);
                    }
                    break;
            }
        } else if (item.getEntityType() == 6) {  // 时间
            // Round-trips the first expression entry through JSON text so its fields can be read
            // by name as a JSONObject.
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(item.getExpr().get(0)));
            // loops is read as seven flag characters, one per weekday, with Sunday at index 0 and
            // Saturday at index 6, as the default branch shows.
            String loops = jsonObject.getString("loops");
            baseViewHolder.setImageResource(com.android.hzjziot.R.id.icon_img1, com.android.hzjziot.R.mipmap.icon_rili_auto);
            // Exact patterns get short labels: Monday to Friday, Sunday plus Saturday, and every
            // day. All zeros is treated as a one-off timer and shown by its date.
            switch (loops) {
                case "0111110":
                    baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "工作日");
                    break;
                case "1000001":
                    baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "周末");
                    break;
                case "0000000":
                    // date is read by position, with characters 4–5 as the month and 6–7 as the
                    // day. An eight-character yyyyMMdd value with month 03 and day 15 shows as
                    // 03月15日, keeping leading zeros.
                    baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, jsonObject.getString("date").substring(4, 6) + "月" + jsonObject.getString("date").substring(6, 8) + "日");
                    break;
                case "1111111":
                    baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, "每天");
                    break;
                default:
                    // Lists the flagged days in index order. For example "1010001" appends 周日、 at
                    // index 0, 周二、 at index 2 and 周六 at index 6, giving 周日、周二、周六.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (loops.substring(0, 1).equals("1")) {
                        stringBuilder.append("周日、");
                    }
                    if (loops.substring(1, 2).equals("1")) {
                        stringBuilder.append("周一、");
                    }
                    if (loops.substring(2, 3).equals("1")) {
                        stringBuilder.append("周二、");
                    }
                    if (loops.substring(3, 4).equals("1")) {
                        stringBuilder.append("周三、");
                    }
                    if (loops.substring(4, 5).equals("1")) {
                        stringBuilder.append("周四、");
                    }
                    if (loops.substring(5, 6).equals("1")) {
                        stringBuilder.append("周五、");
                    }
                    if (loops.substring(6, 7).equals("1")) {
                        stringBuilder.append("周六");
                    }
                    baseViewHolder.setText(com.android.hzjziot.R.id.tv_des, stringBuilder.toString());

                    break;
            }
            // The title is set to the timer's time field after the description, for every loops
            // value.
            baseViewHolder.setText(R.id.tv_title, "定时:" + jsonObject.getString("time"));
        }
    }
}
