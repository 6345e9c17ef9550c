/*
 * This is the shared base for the fan screens. Subclasses pass the speed dp and the layout and
 * supply sendPublishDps, while this class wires the buttons and redraws from each DeviceBean given
 * to showDevice. A click reads the last reported dps and sends a single-key JSON command, and
 * nothing on screen changes until the next showDevice. Sleep, speed and mode views missing from a
 * layout are skipped, so one body serves several layouts.
 */
package com.android.hzjziot.ui.activity

import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.utils.UIUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * 新风机/净化机控制页，界面与设备卡片相同：dp "1" 开关；speedDp 为风速，依次是 sleep_tv（有则为睡眠）、
 * speed1_tv..speed3_tv，取值 "1" 起；007 另有 dp "25" 手动 "0" / 自动 "1"。
 * Every command goes to the device; the screen shows what the device reports back.
 */
abstract class WindActivity<T : IBaseViewModel?>(private val speedDp: String, private val layout: Int) : DeviceDatailActivity<T>() {
    /**
     * Holds the last dps reported to showDevice. It is empty before the first report, so the
     * switch and mode clicks do nothing until then.
     */
    private var dps: Map<String, Any> = emptyMap()

    abstract fun sendPublishDps(dps: String)

    override fun getBodyLayoutId() = layout

    /**
     * Keeps layout order, so a view's speed value is its index plus one. With all four views,
     * sleep sends "1" and speed3_tv sends "4"; without sleep_tv, speed1_tv sends "1".
     */
    private fun speedViews() = listOf(R.id.sleep_tv, R.id.speed1_tv, R.id.speed2_tv, R.id.speed3_tv).mapNotNull { findViewById<TextView?>(it) }

    /**
     * Wraps one dp in a JSON object; for example, send("1", false) publishes {"1":false}.
     */
    private fun send(dp: String, value: Any) {
        val jsObj = JSONObject()
        jsObj[dp] = value
        sendPublishDps(jsObj.toJSONString())
    }

    override fun initListener() {
        // Sends the opposite of the reported switch state, and sends nothing if dp 1 is not a
        // Boolean.
        findViewById<TextView>(R.id.switch_tv).setOnClickListener { (dps["1"] as? Boolean)?.let { send("1", !it) } }
        speedViews().forEachIndexed { i, v -> v.setOnClickListener { send(speedDp, "${i + 1}") } }
        // Any mode other than "0" (case ignored) switches to "0", and "0" switches to "1". A
        // missing or non-string dp 25 sends nothing.
        findViewById<TextView?>(R.id.speed_mode)?.setOnClickListener {
            (dps["25"] as? String)?.let { send("25", if (!StringUtils.equalsIgnoreCase(it, "0")) "0" else "1") }
        }
    }

    override fun showDevice(bean: DeviceBean) {
        // The dps are stored before drawing so the click handlers act on this report.
        dps = bean.dps
        findViewById<TextView>(R.id.tv_name).text = bean.name
        (dps["1"] as? Boolean)?.let {
            val tv = findViewById<TextView>(R.id.switch_tv)
            tv.setText(if (it) R.string.device_open else R.string.device_close)
            tv.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(this, if (it) R.mipmap.list_but_on else R.mipmap.list_but_off), null)
        }
        // Highlights the view whose position matches the reported speed string. A speed outside 1
        // to the view count leaves every view unselected.
        speedViews().forEachIndexed { i, v ->
            v.setTextColor(resources.getColor(if (dps[speedDp] == "${i + 1}") R.color.app_main_color else R.color.text_color_unselect))
        }
        // A device without dp 25, or a layout without speed_mode, stops here with the mode view
        // untouched.
        val auto = dps["25"] ?: return
        val mode = findViewById<TextView?>(R.id.speed_mode) ?: return
        // Only the string "1" counts as auto; any other value shows manual.
        mode.setText(if (auto == "1") R.string.user_device_auto else R.string.user_device_maul)
        mode.setCompoundDrawables(null, UIUtils.getCompoundDrawables(this, if (auto == "1") R.mipmap.icon_auto else R.mipmap.icon_maul), null, null)
    }
}
