/*
 * Shared detail screen for air detectors. Each subclass passes the readings it can show, and every
 * device update from DeviceDatailActivity calls showDevice, which rebuilds the screen from the
 * device's dps. An air-quality level picks one of four texts and backgrounds, or hides the quality
 * block. A reading row is created only when its dp holds a number, and tapping the row opens the
 * history chart for that dp.
 */
package com.android.hzjziot.ui.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.InfoItemLayout
import com.android.hzjziot.R
import com.tuya.smart.sdk.bean.DeviceBean
import kotlinx.android.synthetic.main.activity_detector.*
import java.math.BigDecimal

/** One reading of a detector: dp id, name, unit, and the decimal places of its raw value. */
class Reading(val dp: String, val name: String, val unit: String, val scale: Int = 0)

/**
 * TEMP_HUMI holds dps 8 and 9, which the non-3Q detectors use; TEMP_HUMI_3Q holds dps 18 and 19,
 * which the 3Q models use.
 */
val TEMP_HUMI = listOf(Reading("8", "温度", "℃"), Reading("9", "湿度", "%"))
val TEMP_HUMI_3Q = listOf(Reading("18", "温度", "℃"), Reading("19", "湿度", "%"))
/**
 * The order of this list is the order in which the rows appear on screen.
 */
val HUA6 = listOf(Reading("37", "二氧化碳", "ppm"), Reading("39", "甲醛", "mg/m³", 2), Reading("33", "PM2.5", "μg/m³"),
    Reading("31", "TVOC", "mg/m³", 2)) + TEMP_HUMI

/**
 * 检测仪详情页：空气质量等级和每项读数（设备有的才显示），点一项读数进入它的历史记录。
 */
abstract class DetectorActivity<T : IBaseViewModel?>(private val readings: List<Reading>) : DeviceDatailActivity<T>() {

    override fun getBodyLayoutId() = R.layout.activity_detector

    /**
     * E.g. dp 41 = "level_3" gives level 2 and the yellow text and icon. dp 41 wins over dp 101
     * when both are present, and an unknown value or neither dp gives -1, which hides lay_quality.
     */
    override fun showDevice(bean: DeviceBean) {
        // dp 41 (Wi-Fi detectors) or 101 (3Q detectors), on the scales the device cards use.
        val level = when ((bean.dps["41"] ?: bean.dps["101"])?.toString()) {
            "level_1", "1", "great" -> 0
            "level_2", "2", "mild" -> 1
            "level_3", "3", "good" -> 2
            "level_4", "4", "medium" -> 3
            else -> -1
        }
        lay_quality.visibility = if (level < 0) View.GONE else View.VISIBLE
        if (level >= 0) {
            // Both arrays use the same index, so level must stay within 0..3.
            iaq_tv.setText(intArrayOf(R.string.user_device_green, R.string.user_device_blue, R.string.user_device_yello, R.string.user_device_red)[level])
            iamge_bg.setImageResource(intArrayOf(R.mipmap.icon_green, R.mipmap.icon_blue, R.mipmap.icon_yello, R.mipmap.icon_red)[level])
        }
        // Rows are rebuilt from scratch on every update, so no stale row remains.
        lay_readings.removeAllViews()
        for (r in readings) {
            // A missing or non-numeric dp skips its row.
            val raw = bean.dps[r.dp] as? Number ?: continue
            // toInt drops any fraction before scaling. E.g. raw 8 with scale 2 gives "0.08", and
            // raw 450 with scale 0 gives "450".
            val value = BigDecimal(raw.toInt()).movePointLeft(r.scale).toPlainString()
            val row = InfoItemLayout(this, null)
            row.setLeftText(r.name)
            row.setRightText("$value ${r.unit}")
            // The chart receives the formatted value string captured when this row was built.
            row.setOnClickListener {
                ARouter.getInstance().build("/ChartDeviceMsg/aty")
                    .withString("code", r.dp)
                    .withString("device_id", deviceID)
                    .withString("value", value)
                    .navigation()
            }
            lay_readings.addView(row)
        }
    }
}
