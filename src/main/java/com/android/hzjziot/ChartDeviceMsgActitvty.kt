/*
 * Shows one device reading over a single day as a line chart, with the hour on the x axis, and
 * lets the user page the day back and forth. initView first runs initChart, which writes today's
 * date into data_tv, styles the axes, and fills the unit, name and threshold labels chosen by the
 * device's product id and the code field. It then asks the view model for that day's data.
 * reChartData turns a map of readings into chart entries and redraws the chart. upTime and
 * nextTime shift the date in data_tv by one day, bounded by the datanum counter, and request data
 * again for the new date.
 */
package com.android.hzjziot

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.utils.UIUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.ui.MyMarkerView
import com.android.hzjziot.view.IChartDeviceMsgView
import com.android.hzjziot.viewmodel.vm.ChartDeviceMsgViewModel
import com.android.hzjziot.viewmodel.vm.i.IChartDeviceMsgViewModel
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.Utils
import com.google.gson.Gson
import com.tuya.smart.home.sdk.TuyaHomeSdk
import kotlinx.android.synthetic.main.activity_chart_device_msg.*

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 设备图表页
 */
class ChartDeviceMsgActitvty : TSActivity<IChartDeviceMsgViewModel>() , IChartDeviceMsgView {
    /**
     * Every later call reaches the view model through a safe call on viewModel, so a null
     * viewModel makes those requests do nothing.
     */
    override fun createViewModel(): IBaseViewModel = ChartDeviceMsgViewModel(this)
    /**
     * device_id, code and value are read here but never assigned in this class, so they must hold
     * their values before initView runs. device_id selects the device bean and is sent with each
     * request, code selects which reading and label set are shown, and value is only copied into
     * value_num.
     */
    var device_id: String? = null
    var code: String? = null
    var value: String? = null

    /**
     * initChart must run first because it fills data_tv with today's date, and that text is the
     * date passed to the first getDeviceMsg request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initChart()
        viewModel?.getDeviceMsg( device_id, code , data_tv.text.toString())
    }

    override fun initListener() {

        // up_step moves one day back and next_step moves one day forward; each refetches only when
        // the datanum bound allows the move.
        up_step.setOnClickListener {
            upTime()
        }
        next_step.setOnClickListener {
            nextTime()
        }

    }

    /**
     * Sets the starting date, the axis styling and the labels for the chosen reading. The y
     * minimum stays at 0 unless a CO2 case raises it to 400.
     */
    private fun initChart() {
        val c = Calendar.getInstance()
        var mYear = c.get(Calendar.YEAR) // 获取当前年份
        var mMonth = c.get(Calendar.MONTH) + 1// 获取当前月份
        var mDay = c.get(Calendar.DATE)// 获取当日期
        // Builds yyyy-MM-dd by hand with zero padding: month index 2 becomes 3 and is written as
        // 03, and day 5 is written as 05. upTime and nextTime split this text on - and need three
        // numeric parts.
        val sb = StringBuilder()
        sb.append("$mYear-")
        if (mMonth < 10){
            sb.append("0")
        }
        sb.append("$mMonth-")
        if (mDay < 10){
            sb.append("0")
        }
        sb.append(mDay)
        data_tv.text = sb.toString()

        // 设置属性
        val x = mChart.xAxis
        x.position = XAxis.XAxisPosition.BOTTOM
        x.textSize = 10f
        x.setDrawAxisLine(true)
        x.setDrawGridLines(false)
        // The x axis runs 0..23 in steps of 1, matching reChartData, which uses two characters of
        // each key as the x value, so each whole hour gets its own slot.
        x.axisMinimum = 0f
        x.axisMaximum = 23f
        x.granularity = 1f

        val y: YAxis = mChart.axisLeft
        y.textSize = 12f // 设置y轴字体大小
        y.axisMinimum = 0f
        val des = Description()
        des.isEnabled = false
        mChart.description = des
        mChart.borderColor = Color.GREEN
        // 设置最大缩放比例
        mChart.viewPortHandler.setMaximumScaleX(2f)
        mChart.viewPortHandler.setMaximumScaleY(2f)
        value_num.text = value
        // getDeviceBean may give null for an unknown device_id. The elvis return then leaves every
        // label below at its layout default and also skips disabling the right axis at the end.
        val bean = TuyaHomeSdk.getDataInstance().getDeviceBean(device_id)?:return
        // The outer when picks a label set by product id and the inner one by code. Neither has an
        // else branch, so an unmatched id or code leaves the layout untouched.
        when(bean.productId){
            "izy7vnqyqvtaikio" -> {
                when(code){
                    "2" ->{
                        // Four-band layout: tv_one, tv_two and tv_three hold the three thresholds
                        // between bands. The y minimum of 400 starts the axis there instead of 0.
                        danwei_tv.setText(R.string.user_data_co2)
                        value_name.text = "CO2"
                        y.granularity = 1f
                        y.axisMinimum = 400f
                        tv_one.text = "1000"
                        tv_two.text = "1500"
                        tv_three.text = "2000"
                        tv_desc.text = getString(R.string.co2_esc)
                    }
                    "18"->{
                        value_name.text = getString(R.string.user_device_temp)
                        danwei_tv.setText(R.string.user_data_temp)
                        y.granularity = 1f
                        // Three-band layout: the guidelines move to thirds, tv_two and tv_liang
                        // are hidden, and only tv_one and tv_three hold thresholds. The band
                        // labels tv_you and tv_qingdu get their own background colours.
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)
                        tv_three.text = "28"
                        tv_one.text = "20"
                        tv_you.text = getString(R.string.cold)
                        tv_qingdu.text = getString(R.string.comfortable)
                        tv_qingdu.setBackgroundColor(Color.parseColor("#2CA15E"))
                        tv_you.setBackgroundColor(Color.parseColor("#E0CC32"))

                        tv_zhongdu.text = getString(R.string.hot)
                        tv_desc.text = getString(R.string.temp_and_hump)
                    }
                    "19"->{
                        value_name.text = getString(R.string.user_device_humidity)
                        danwei_tv.setText(R.string.user_data_humi)
                        y.granularity = 1f
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)
                        tv_three.text = "70"
                        tv_one.text = "40"
                        tv_you.text = getString(R.string.dry)
                        tv_qingdu.text = "\u8212\u9002"
                        tv_qingdu.setBackgroundColor(Color.parseColor("#2CA15E"))
                        tv_you.setBackgroundColor(Color.parseColor("#E0CC32"))
                        tv_zhongdu.text = getString(R.string.damp)
                        tv_desc.text = getString(R.string.temp_and_hump)
                    }
                }
            }

            "q8ta0lfssuhh9zye" -> {
                when(code){
                    "2" ->{
                        danwei_tv.setText(R.string.user_data_hcho)
                        value_name.text = "HCHO"
                        // A granularity of 0.01 lets the y axis step in hundredths, fitting
                        // thresholds such as 0.07 and 0.1. The band layout then switches to three
                        // bands as in the temperature case.
                        y.granularity = 0.01f
                        tv_one.text = "0.07"
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)

                        tv_three.text = "0.1"
                        tv_desc.text = getString(R.string.hcho_esc)
                    }
                    "18"->{
                        value_name.text = getString(R.string.user_device_temp)
                        danwei_tv.setText(R.string.user_data_temp)
                        y.granularity = 1f
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)
                        tv_three.text = "28"
                        tv_one.text = "20"
                        tv_you.text = getString(R.string.cold)
                        tv_qingdu.text = getString(R.string.comfortable)
                        tv_qingdu.setBackgroundColor(Color.parseColor("#2CA15E"))
                        tv_you.setBackgroundColor(Color.parseColor("#E0CC32"))
                        tv_zhongdu.text = getString(R.string.hot)
                        tv_desc.text = getString(R.string.temp_and_hump)
                    }
                    "19"->{
                        value_name.text = getString(R.string.user_device_humidity)
                        danwei_tv.setText(R.string.user_data_humi)
                        y.granularity = 1f
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)
                        tv_three.text = "70"
                        tv_one.text = "40"
                        tv_you.text = getString(R.string.dry)
                        tv_qingdu.text = getString(R.string.comfortable)
                        tv_qingdu.setBackgroundColor(Color.parseColor("#2CA15E"))
                        tv_you.setBackgroundColor(Color.parseColor("#E0CC32"))
                        tv_zhongdu.text = getString(R.string.damp)
                        tv_desc.text = getString(R.string.temp_and_hump)
                    }
                }
            }
            "55hatpmbqsarxhva"-> {
                when(code){
                    "2" ->{
                        value_name.text = "PM2.5"
                        danwei_tv.setText(R.string.user_data_pm)
                        // Same four-band layout as the CO2 case, but with thresholds 35, 75 and
                        // 100, and the y axis keeps its minimum of 0.
                        y.granularity = 1f
                        tv_one.text = "35"
                        tv_two.text = "75"
                        tv_three.text = "100"
                        tv_desc.text = getString(R.string.pm_esc)
                    }
                    "18"->{
                        danwei_tv.setText(R.string.user_data_temp)
                        value_name.text = getString(R.string.user_device_temp)
                        y.granularity = 1f
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)
                        tv_one.text = "20"
                        tv_three.text = "28"
                        tv_you.text = getString(R.string.cold)
                        tv_qingdu.text = getString(R.string.comfortable)
                        tv_qingdu.setBackgroundColor(Color.parseColor("#2CA15E"))
                        tv_you.setBackgroundColor(Color.parseColor("#E0CC32"))
                        tv_zhongdu.text = getString(R.string.hot)
                        tv_desc.text = getString(R.string.temp_and_hump)
                    }
                    "19"->{
                        value_name.text = getString(R.string.user_device_humidity)
                        danwei_tv.setText(R.string.user_data_humi)
                        y.granularity = 1f
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)
                        tv_one.text = "40"
                        tv_three.text = "70"
                        tv_you.text = getString(R.string.dry)
                        tv_qingdu.text = getString(R.string.comfortable)
                        tv_qingdu.setBackgroundColor(Color.parseColor("#2CA15E"))
                        tv_you.setBackgroundColor(Color.parseColor("#E0CC32"))
                        tv_zhongdu.text = getString(R.string.damp)
                        tv_desc.text = getString(R.string.temp_and_hump)
                    }
                    "23"->{
                        value_name.text = "PM1.0"
                        danwei_tv.text = "单位：ug/m³（PM 1.0）"
                        y.granularity = 1f
                        // This reading shows no thresholds: the top view and all three threshold
                        // labels are hidden. danwei_tv gets literal text here instead of a string
                        // resource.
                        top.visibility = View.GONE
                        tv_one.visibility = View.GONE
                        tv_two.visibility = View.GONE
                        tv_three.visibility = View.GONE
                        tv_desc.text = getString(R.string.pm1_esc)
                    }
                    "24"->{
                        value_name.text = "PM10"
                        danwei_tv.text = "单位：ug/m³（PM10）"
                        y.granularity = 1f
                        tv_one.text = "35"
                        tv_two.text = "75"
                        tv_three.text = "100"
                        tv_desc.text = getString(R.string.pm10_esc)
                    }
                }
            }

            "9npoezaufns6quhx" , "y2ht00yyehccmatj" , "j40ed7uwjvqm2sou" ,"6gfwnl3wu3gnefw2" ,"i9xp5vbwoahqyylf" , "je6dqsddygfhlllh" ->{
                when(code){
                    "8" -> {
                        danwei_tv.setText(R.string.user_data_temp)
                        value_name.text = getString(R.string.user_device_temp)
                        y.granularity = 1f
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)
                        tv_one.text = "20"
                        tv_three.text = "28"
                        tv_you.text = getString(R.string.cold)
                        tv_qingdu.text = getString(R.string.comfortable)
                        tv_qingdu.setBackgroundColor(Color.parseColor("#2CA15E"))
                        tv_you.setBackgroundColor(Color.parseColor("#E0CC32"))
                        tv_zhongdu.text = getString(R.string.hot)
                        tv_desc.text = getString(R.string.temp_and_hump)
                    }
                    "9" -> {
                        value_name.text = getString(R.string.user_device_humidity)
                        danwei_tv.setText(R.string.user_data_humi)
                        y.granularity = 1f
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)
                        tv_one.text = "40"
                        tv_three.text = "70"
                        tv_you.text = getString(R.string.dry)
                        tv_qingdu.text = getString(R.string.comfortable)
                        tv_qingdu.setBackgroundColor(Color.parseColor("#2CA15E"))
                        tv_you.setBackgroundColor(Color.parseColor("#E0CC32"))
                        tv_zhongdu.text = getString(R.string.damp)
                        tv_desc.text = getString(R.string.temp_and_hump)
                    }
                    "31" -> {
                        value_name.text = "TVOC"
                        danwei_tv.setText(R.string.user_data_tvoc)
                        // TVOC uses the three-band layout with hundredth steps, and its thresholds
                        // are 0.5 and 0.6.
                        y.granularity = 0.01f
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)
                        tv_one.text = "0.5"
                        tv_three.text = "0.6"
                        tv_desc.text = getString(R.string.tvoc_esc)
                    }
                    "33" -> {
                        value_name.text = "PM2.5"
                        danwei_tv.setText(R.string.user_data_pm)
                        y.granularity = 1f
                        tv_one.text = "35"
                        tv_two.text = "75"
                        tv_three.text = "100"
                        tv_desc.text = getString(R.string.pm_esc)
                    }
                    "37" -> {
                        value_name.text = "CO2"
                        danwei_tv.setText(R.string.user_data_co2)
                        y.granularity = 1f
                        y.axisMinimum = 400f
                        tv_one.text = "1000"
                        tv_two.text = "1500"
                        tv_three.text = "2000"
                        tv_desc.text = getString(R.string.co2_esc)
                    }
                    "39" -> {
                        value_name.text = "HCHO"
                        danwei_tv.setText(R.string.user_data_hcho)
                        y.granularity = 0.01f
                        tv_one.text = "0.07"
                        guideline1.setGuidelinePercent(0.33f)
                        guideline3.setGuidelinePercent(0.67f)
                        tv_two.setVisibility(View.GONE)
                        tv_liang.setVisibility(View.GONE)

                        tv_three.text = "0.1"
                        tv_desc.text = getString(R.string.hcho_esc)
                    }
                }
            }
        }
        // 不显示右侧y轴
        mChart.axisRight.isEnabled = false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_device_record)
    }

    /**
     * Keeps only keys of exactly 10 characters whose value is not # (ignoring case). Characters 8
     * and 9 of the key become x, and the value parsed as a float becomes y. For example, a
     * 10-character key ending in 14 with value 23.5 gives Entry(14, 23.5). A value that is not a
     * number throws NumberFormatException, because nothing here catches it. Entries follow the
     * map's key order.
     */
    override fun reChartData(mapTypes: Map<String, Any>) {

        val values = ArrayList<Entry>()
        for (key in mapTypes.keys){
            if (key.length == 10 && !StringUtils.equalsIgnoreCase(mapTypes[key].toString(), "#")){
                val strDatas = mapTypes[key].toString().toFloat()
                values.add(Entry(key.substring(8,10).toFloat(),strDatas))
            }
        }

        Log.e("rrr",Gson().toJson(values))

        // One data set with a green line, small circles and a filled area. Its label is never seen
        // because the legend is disabled below.
        val set1 = LineDataSet(values, "aaa")
        set1.color = ColorTemplate.rgb("#19B174")
        set1.lineWidth = 1.6f
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setDrawCircleHole(true)
        set1.color = ColorTemplate.rgb("#19B174")
        set1.circleColor = ColorTemplate.rgb("#19B174")
        set1.circleRadius = 2f
        set1.setDrawFilled(true)
        set1.setDrawCircles(true)

        // Below API 18, a plain white fill is used instead of the drawable.
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            val drawable =
                UIUtils.getCompoundDrawables(this,R.drawable.fade_grenn)
            set1.fillDrawable = drawable
        } else {
            set1.fillColor = Color.WHITE
        }
        val sets = ArrayList<ILineDataSet>()
        sets.add(set1)
        val data = LineData(sets)

        mChart.legend.isEnabled = false
        // The marker is rebuilt with the current code and device_id on every call.
        val mv =MyMarkerView(this,code,device_id)
        mChart.marker = mv
        // The no-data text is set only here, so it applies only after the first reChartData call.
        mChart.setNoDataText(getString(R.string.user_data_empty));
        data.setDrawValues(false)
        mChart.data = data
        mChart.invalidate()
    }

    /**
     * Counts the days the user can reach. It starts at 7 for the opening date, upTime lowers it to
     * no less than 1, and nextTime raises it to no more than 7. The user can therefore go back at
     * most six days and never past the starting date. For example, six presses of up_step take it
     * from 7 to 1, and a seventh press does nothing.
     */
    private var datanum = 7
    private fun upTime(){
        if (datanum > 1){
            // Parses the current yyyy-MM-dd text. The month is reduced by one because Calendar
            // months start at 0. The time-of-day fields keep the current time, which the date
            // format then drops.
            val list = data_tv.text.toString().trim().split("-")

            val calendar = Calendar.getInstance()
            calendar.set(list[0].toInt(), list[1].toInt() - 1, list[2].toInt())
            val time = calendar.time
            // Calendar.add rolls over months and years, so the first day of a month becomes the
            // last day of the previous month.
            calendar.add(Calendar.DATE, -1) //把日期往前移动一天
            val time2 = calendar.time
            val date =
                SimpleDateFormat("yyyy-MM-dd")
            data_tv.text = date.format(time2)
            val s2 = date.format(time)
            println(s2)
            val s3 = data_tv.text.toString()
            println(s3)
            // The counter and date change before the null check, so both move even when no request
            // is sent.
            datanum--
            viewModel?:return
            // The new date text is sent as the day to fetch.
            viewModel?.getDeviceMsg(device_id,code , data_tv.text.toString())
        }
    }
    private fun nextTime(){
        // Mirrors upTime, but moves forward and only while the counter is below 7, so the user
        // cannot pass the starting date.
        if (datanum < 7){
            val list = data_tv.text.toString().trim().split("-")
            val calendar = Calendar.getInstance()
            calendar.set(list[0].toInt(), list[1].toInt() - 1, list[2].toInt())
            val time = calendar.time
            // Adding one day rolls over too, so the last day of a month becomes the first of the
            // next.
            calendar.add(Calendar.DATE, 1) //把日期往后增加一天
            val time2 = calendar.time
            val date =
                SimpleDateFormat("yyyy-MM-dd")
            data_tv.text = date.format(time2)
            val s2 = date.format(time)
            println(s2)
            val s3 = data_tv.text.toString()
            println(s3)
            // Raising the counter here gives back one of the steps upTime used, which keeps the
            // back and forward moves balanced.
            datanum ++
            viewModel?:return

            viewModel?.getDeviceMsg(device_id,code , data_tv.text.toString())
        }
    }
    /**
     * Supplies the layout whose views the synthetic import refers to, such as mChart, data_tv and
     * the threshold labels.
     */
    override fun getBodyLayoutId(): Int {
        return R.layout.activity_chart_device_msg
    }

}
