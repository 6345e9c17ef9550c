/*
 * Renders Tuya timer tasks as list rows: convert shows the time, picks an on or off switch icon
 * from the status, turns the JSON dp values into a Chinese summary, and translates the
 * seven-character loops string into a repeat label. Each row is built only from its own Timer, and
 * no state is kept between rows.
 */
package com.android.hzjziot.adapter

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselibrary.utils.StringUtils
import com.android.hzjziot.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tuya.smart.sdk.bean.Timer

/**
 * 设备定时列表适配器
 */
class DeviceTimeAdapter(layoutResId: Int, data: MutableList<Timer>?) : BaseQuickAdapter<Timer, BaseViewHolder>(layoutResId, data) {

    override fun convert(baseViewHolder: BaseViewHolder, timerTask: Timer) {
        baseViewHolder.setText(R.id.tv_time, timerTask.time)
        //任务状态
        if (timerTask.status == 1) {
            // Only status 1 counts as enabled; any other value, including 0, shows the off icon.
            baseViewHolder.setImageResource(R.id.img_switch, R.mipmap.icon_smart_on)
        } else {
            baseViewHolder.setImageResource(R.id.img_switch, R.mipmap.icon_smart_off)
        }
        // The timer value is a JSON object keyed by dp id; a malformed value makes parseObject
        // throw, and a null value leaves dpValues null.
        val dpValues: JSONObject = JSON.parseObject(timerTask.value)
        val builder = StringBuilder()
        //dp值
        if (dpValues.containsKey("1")) {
            val dp1 = dpValues["1"] as Boolean
            if (dp1) {
                builder.append("开关：开启 ")
            } else {
                builder.append("开关：关闭 ")
            }
        }
        // dp "3" is read as a mode: "Sleep" in any letter case gives sleep mode, and any other
        // value gives manual mode.
        if (dpValues.containsKey("3")) {
            //dp值
            val dp = dpValues["3"]
            if (StringUtils.equalsIgnoreCase(dp.toString(), "Sleep")) {
                builder.append("模式：睡眠模式")
            } else {
                builder.append("模式：手动模式")
            }
        }
        baseViewHolder.setText(R.id.dps_tv, builder)
        // loops holds one flag per weekday, Sunday first; the four fixed patterns map to once,
        // every day, weekdays and weekend.
        when (timerTask.loops) {
            "0000000" -> {
                baseViewHolder.setText(R.id.tv_loop, "执行一次")
            }
            "1111111" -> {
                baseViewHolder.setText(R.id.tv_loop, "每天")
            }
            "0111110" -> {
                baseViewHolder.setText(R.id.tv_loop, "工作日")
            }
            "1000001" -> {
                baseViewHolder.setText(R.id.tv_loop, "周末")
            }
            else -> {
                // Other patterns list the set days in order, e.g. "0100100" gives "周一 周四 "; this
                // branch reads positions 0 to 6 of loops.
                baseViewHolder.setText(R.id.tv_loop, (if (timerTask.loops[0] == '1') "周日 " else "")
                        + (if (timerTask.loops[1] == '1') "周一 " else "")
                        + (if (timerTask.loops[2] == '1') "周二 " else "")
                        + (if (timerTask.loops[3] == '1') "周三 " else "")
                        + (if (timerTask.loops[4] == '1') "周四 " else "")
                        + (if (timerTask.loops[5] == '1') "周五 " else "")
                        + (if (timerTask.loops[6] == '1') "周六" else ""))
            }
        }


    }

}
