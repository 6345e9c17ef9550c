/*
 * A chart marker that, for each highlighted point, shows the point's x value followed by 时 and a
 * reading label chosen by the device's product id and the code given at construction.
 * refreshContent looks up the device bean from the Tuya SDK data instance using device_id. If no
 * bean comes back, it returns before the base class is refreshed. Inside each product group, the
 * code picks the label text and unit. getOffset places the marker above the point, and
 * format(Float) turns an x value into a month/day label counted back from today.
 */
package com.android.hzjziot.ui

import android.content.Context
import android.text.format.DateFormat
import android.widget.TextView
import com.android.hzjziot.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.tuya.smart.home.sdk.TuyaHomeSdk
import java.text.DecimalFormat

class MyMarkerView : MarkerView {

    private lateinit var tvtime: TextView
    private lateinit var tv_value: TextView
    private var code: String? = null
    private var device_id: String? = null
    /**
     * The "##0" pattern prints whole numbers with no fraction digits and no grouping, so 23.6
     * shows as "24".
     */
    private val format = DecimalFormat("##0")

    /**
     * Leaves code and device_id null, so no code branch in refreshContent can set tv_value.
     */
    constructor(context: Context) : super(context, R.layout.layout_markerview) {
        tvtime = findViewById(R.id.tv_time)
        tv_value = findViewById(R.id.tv_value)
    }

    constructor(context: Context, code: String?, device_id: String?) : super(
        context,
        R.layout.layout_markerview
    ) {
        this.code = code
        this.device_id = device_id
        tvtime = findViewById(R.id.tv_time)
        tv_value = findViewById(R.id.tv_value)
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvtime.text = "${e.x}时"
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(device_id)
        // Returning here also skips super.refreshContent, so tv_value keeps whatever the previous
        // highlight wrote while tvtime already shows the new x.
        if (deviceBean == null) return
        // Product ids are matched literally. An unlisted product, or an unlisted code inside a
        // group, leaves tv_value unchanged.
        when (deviceBean.productId) {
            "j40ed7uwjvqm2sou",
            "9npoezaufns6quhx",
            "y2ht00yyehccmatj",
            "i9xp5vbwoahqyylf",
            "6gfwnl3wu3gnefw2",
            "je6dqsddygfhlllh" -> {
                // The same code means different readings in different groups: "2" is HCHO for one
                // product, CO2 for another and PM for a third. The product match must therefore
                // come first.
                when (code) {
                    "8" -> {
                        tv_value.text = "温度:${format.format(e.getY())} ℃"
                    }
                    "9" -> {
                        tv_value.text = "湿度:${format.format(e.getY())} %"
                    }
                    "33" -> {
                        tv_value.text = "PM:${format.format(e.getY())}"
                    }
                    "37" -> {
                        tv_value.text = "CO2:${format.format(e.getY())} ppm"
                    }
                    "39" -> {
                        // HCHO and TVOC skip the "##0" format, so a reading like 0.05 shows as
                        // 0.05 rather than 0.
                        tv_value.text = "HCHO:${e.getY()} mg/m³"
                    }
                    "31" -> {
                        tv_value.text = "TVOC:${e.getY()} mg/m³"
                    }
                }
            }
            "q8ta0lfssuhh9zye" -> {
                when (code) {
                    "19" -> {
                        tv_value.text = "湿度:${format.format(e.y)} %"
                    }
                    "18" -> {
                        tv_value.text = "温度:${format.format(e.y)} ℃"
                    }
                    "2" -> {
                        tv_value.text = "HCHO:${e.y} mg/m³"
                    }
                }
            }
            "izy7vnqyqvtaikio" -> {
                when (code) {
                    "19" -> {
                        tv_value.text = "湿度:${format.format(e.y)} %"
                    }
                    "18" -> {
                        tv_value.text = "温度:${format.format(e.y)} ℃"
                    }
                    "2" -> {
                        tv_value.text = "CO2:${format.format(e.y)} ppm"
                    }
                }
            }
            "55hatpmbqsarxhva" -> {
                when (code) {
                    "2",
                    "23",
                    "24" -> {
                        tv_value.text = "PM:${format.format(e.y)}"
                    }
                    "19" -> {
                        tv_value.text = "湿度:${format.format(e.y)} %"
                    }
                    "18" -> {
                        tv_value.text = "温度:${format.format(e.y)} ℃"
                    }
                }
            }
        }

        // Runs after the texts are set, so the base MarkerView measures and lays out with the new
        // content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // For a 120x60 view the offset is (-60, -60), so the marker is centred over the point with
        // its bottom edge on it. width/2 is integer division.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    /**
     * Treats x as a day index where 30 is today. For x = 28, it subtracts 2 × 86,400,000 ms and
     * shows the date two days back. x.toInt() truncates, so 27.9 counts as 27. The toLong() keeps
     * the millisecond product in Long range.
     */
    fun format(x: Float): String {
        val currentTimeMillis = System.currentTimeMillis()
        val time = DateFormat.format(
            "MM月dd日",
            currentTimeMillis - (30 - x.toInt()).toLong() * 24 * 60 * 60 * 1000
        )
        return time.toString()
    }
}
