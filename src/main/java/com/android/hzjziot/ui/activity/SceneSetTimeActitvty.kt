/*
 * Builds a time-window precondition for a scene and returns it to the screen that opened this one.
 * The city comes back from a city-list screen under request 400, and the repeat days from a repeat
 * screen under request 300. Custom start and end times come from a picker dialog whose callback
 * lands in onTimeSelect. timeType records which row opened the picker, so onTimeSelect knows which
 * row to fill. The right title button then packs city, days, interval kind and time zone into a
 * PreCondition with condType "timeCheck" and finishes with RESULT_OK.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.TimeUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.InfoItemLayout
import com.android.hzjziot.R
import com.android.hzjziot.view.ISceneSetTimeView
import com.android.hzjziot.viewmodel.vm.SceneSetTimeViewModel
import com.android.hzjziot.viewmodel.vm.i.ISceneSetTimeViewModel
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr

import java.util.Date
import java.util.TimeZone

import org.jaaksi.pickerview.picker.TimePicker

class SceneSetTimeActitvty : TSActivity<ISceneSetTimeViewModel>(), ISceneSetTimeView, TimePicker.OnTimeSelectListener {

    /**
     * Stays null until a "cityBean" comes back for request 400; setRightClick refuses to finish
     * while it is null.
     */
    private var city: PlaceFacadeBean? = null
    /**
     * 1 means the start row and 2 the end row; it is set just before the dialog opens, and any
     * other value makes onTimeSelect do nothing.
     */
    private var timeType: Int? = 1
    /**
     * One character per weekday, starting with Sunday, as onActivityResult reads weekList[0] as
     * Sunday; the all-ones default counts as every day.
     */
    private var loops = "1111111"

    override fun createViewModel(): IBaseViewModel {
        return SceneSetTimeViewModel(this)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.set_time)
    }

    override fun initListener() {
        // Only the custom radio button shows the time rows, and unchecking it hides them again.
        findViewById<RadioButton>(R.id.btn_custorm).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<LinearLayout>(R.id.lay_time).visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        findViewById<InfoItemLayout>(R.id.lay_city).setOnClickListener {
            // Request code 400 is matched by the city branch in onActivityResult.
            ARouter.getInstance().build("/CityList/aty").navigation(this,400)
        }
        findViewById<InfoItemLayout>(R.id.lay_loop).setOnClickListener {
            // Request code 300 is matched by the repeat-days branch in onActivityResult.
            ARouter.getInstance().build("/TimeRepeat/aty").navigation(this,300)
        }
        findViewById<InfoItemLayout>(R.id.lay_starttime).setOnClickListener {
            timeType = 1
            // This activity is passed as the listener, so the chosen time arrives in onTimeSelect;
            // nothing opens if viewModel is null.
            viewModel?.showtimeDialog(this)
        }
        findViewById<InfoItemLayout>(R.id.lay_endtime).setOnClickListener {
            timeType = 2
            viewModel?.showtimeDialog(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun setRightTitle(): String {
        return getString(R.string.user_next_text)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_scene_set_time
    }

    override fun setRightClick() {

        if (null== city) {
            showSnackWarningMessage("请选择城市～")
            return
        }
        val condition = PreCondition()
        val expr = PreConditionExpr()
        expr.cityName = city!!.city
        expr.cityId = city!!.cityId.toString()
        // Start and end are copied from the row texts only for the custom interval; for the other
        // choices they stay unset on the expression.
        if (findViewById<RadioButton>(R.id.btn_custorm).isChecked) {
            expr.start =findViewById<InfoItemLayout>(R.id.lay_starttime).getRightText()
            expr.end=findViewById<InfoItemLayout>(R.id.lay_endtime).getRightText()
        }
        expr.loops = loops
        // The first checked button among all day, night and daytime wins; if none of them is
        // checked, the interval is "custom".
        if (findViewById<RadioButton>(R.id.btn_allday).isChecked) expr.timeInterval = "allDay" else if (findViewById<RadioButton>(R.id.btn_night).isChecked) expr.timeInterval = "night" else if (findViewById<RadioButton>(R.id.btn_daytime).isChecked) expr.timeInterval = "daytime" else expr.timeInterval = "custom"
        condition.condType = "timeCheck"
        // The device's current default time zone id is stored with the expression.
        expr.timeZoneId = TimeZone.getDefault().id
        condition.expr = expr
        val intent = Intent()
        // The caller reads the condition back under the key "proCondition".
        intent.putExtra("proCondition", condition)
        this@SceneSetTimeActitvty.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A result without data changes nothing; resultCode itself is not checked.
        if (null==intent)
            return
        when (requestCode) {
            //选择日期
            300 ->{
                // The !! throws if the returned data lacks "weeks".
                val weekList:List<String> = intent.getStringArrayListExtra("weeks")!!
                // A list without exactly seven entries is ignored, and loops and the label keep
                // their old values.
                if (weekList.size!=7)
                    return
                // The entries are joined in order; for example, ["0","1","1","1","1","1","0"]
                // gives "0111110", which the when below shows as working days.
                var s=""
                for (item in weekList){
                    s+=item
                }
                loops =s
                // Any other pattern lists each day whose entry equals "1", each name but Saturday
                // followed by a space; for example, "1010000" shows Sunday and Tuesday.
                when (s) {
                    "1000001" -> findViewById<InfoItemLayout>(R.id.lay_loop).setRightText(getString(R.string.weekend))
                    "0111110" -> findViewById<InfoItemLayout>(R.id.lay_loop).setRightText(getString(R.string.working_day))
                    "1111111" -> findViewById<InfoItemLayout>(R.id.lay_loop).setRightText(getString(R.string.every_day))
                    else -> findViewById<InfoItemLayout>(R.id.lay_loop).setRightText(
                        (if ("1" == weekList[0]) getString(R.string.sunday) + " " else "")
                                +(if ("1" == weekList[1]) getString(R.string.monday) + " " else "")
                                +(if ("1" == weekList[2]) getString(R.string.tuesday) + " " else "")
                                +(if ("1" == weekList[3]) getString(R.string.wednesday) + " " else "")
                                +(if ("1" == weekList[4])  getString(R.string.thursday)+ " " else "")
                                +(if ("1" == weekList[5]) getString(R.string.friday) + " " else "")
                                +(if ("1" == weekList[6])  getString(R.string.saturday) else ""))
                }
            }
            //城市选择
            400 -> {
                // A missing or null extra makes this non-null cast throw.
                city=intent.getSerializableExtra("cityBean") as PlaceFacadeBean
                findViewById<InfoItemLayout>(R.id.lay_city).setRightText(city?.city)
            }
        }
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        when (timeType) {
            // The !! throws on a null date; the text is produced by
            // TimeUtils.getStandardTimeWithHour from the date's milliseconds.
            1 -> findViewById<InfoItemLayout>(R.id.lay_starttime).setRightText(TimeUtils.getStandardTimeWithHour(date!!.time))
            2 -> findViewById<InfoItemLayout>(R.id.lay_endtime).setRightText(TimeUtils.getStandardTimeWithHour(date!!.time))
        }
    }
}
