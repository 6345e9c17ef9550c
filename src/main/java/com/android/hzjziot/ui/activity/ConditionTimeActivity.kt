/*
 * Builds a timer scene condition from a chosen time and a weekly repeat pattern, and hands it over
 * by local broadcast. The repeat screen is opened for result with request code 300.
 * onActivityResult folds its seven "weeks" flags into loops and a readable label. The time picker
 * writes the chosen time into lay_time. setRightClick requires that time before it creates the
 * TimerRule, broadcasts the condition, and closes both this screen and AddConditionActivity.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.utils.TimeUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule

import java.util.Date

import kotlinx.android.synthetic.main.activity_condition_time.*
import org.jaaksi.pickerview.picker.TimePicker

class ConditionTimeActivity : TSActivity<IBaseViewModel>(), TimePicker.OnTimeSelectListener {
    /**
     * One character per day, Sunday first as in the label mapping; "1" marks a repeat day. The
     * default has no repeat days.
     */
    private var loops: String = "0000000"

    override fun createViewModel(): IBaseViewModel? {
        return null
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_condition_time
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        lay_loop.setOnClickListener {
            ARouter.getInstance().build("/TimeRepeat/aty").navigation(
                this, 300
            )
        }
        lay_time.setOnClickListener { showtimeDialog() }
    }

    private fun showtimeDialog() {
        // The interceptor below only styles the wheels: three visible rows, two text sizes, no
        // indicator, and the app's colours.
        TimePicker.Builder(this, 24, this)
            .setTimeMinuteOffset(1)
            .setRangDate(1567612800000L, 1575388799000L)
            .setInterceptor { view, params ->
                view.setVisibleItemCount(3)
                view.setTextSize(14, 16)
                view.setDrawIndicator(false)
                view.setColor(
                    resources.getColor(R.color.app_main_color),
                    resources.getColor(R.color.black)
                )
            }
            .create().show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Data is null when the opened screen returns no intent, for example after back is
        // pressed.
        if (data == null) return
        if (requestCode == 300) {
            val weeks = data.getStringArrayListExtra("weeks")
            // Anything other than exactly seven flags leaves both loops and the label unchanged.
            if (weeks.size != 7) return
            val builder = StringBuilder()
            for (str in weeks) {
                builder.append(str)
            }

            // loops is stored before matching, so every branch keeps the pattern. For example,
            // "1000001" (Sunday and Saturday) shows the weekend label.
            when (builder.toString().also { loops = it }) {
                "1111111" -> lay_loop.rightText = getString(R.string.every_day)
                "1000001" -> lay_loop.rightText = getString(R.string.weekend)
                "0111110" -> lay_loop.rightText = getString(R.string.working_day)
                else -> {
                    val stringBuilder = StringBuilder()
                    // The custom label lists the chosen days Sunday first; for example, "0101000"
                    // gives the Monday and Wednesday names.
                    stringBuilder.append(if (weeks[0] == "1") getString(R.string.sunday) + " " else "")
                        .append(if (weeks[1] == "1") getString(R.string.monday) + " " else "")
                        .append(if (weeks[2] == "1") getString(R.string.tuesday) + " " else "")
                        .append(if (weeks[3] == "1") getString(R.string.wednesday) + " " else "")
                        .append(if (weeks[4] == "1") getString(R.string.thursday) + " " else "")
                        .append(if (weeks[5] == "1") getString(R.string.friday) + " " else "")
                        .append(if (weeks[6] == "1") getString(R.string.saturday) else "")
                    lay_loop.rightText = stringBuilder.toString()
                }
            }
        }
    }

    override fun setRightClick() {
        // A time must be chosen first; otherwise a warning is shown and nothing is sent.
        if (StringUtils.isSpace(lay_time.rightText)) {
            showSnackWarningMessage(getString(R.string.select_execution_time))
            return
        }
        // The rule uses the stored loops, the displayed time, and today's date from TimeUtils.
        val timeBean = TimerRule.newInstance(
            "Asia/Shanghai",
            loops,
            lay_time.rightText,
            TimeUtils.getYeayMonthDay(System.currentTimeMillis())
        )
        // The repeat label shown in lay_loop becomes the condition's display text.
        val conditionBean = SceneCondition.createTimerCondition(
            lay_loop.rightText, getString(R.string.timing), "timer", timeBean
        )
        // Receivers registered for this action get the condition under the key "conditionBean".
        val intent = Intent("com.android.user.addcondition")
        intent.putExtra("conditionBean", conditionBean)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        // Also closes AddConditionActivity, so the flow returns past it.
        BaseApplication.finishActivity(AddConditionActivity::class.java)
        finish()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.timing)
    }

    override fun setRightTitle(): String {
        return getString(R.string.user_next_text)
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        // The picker is expected to pass a date; a null date throws here.
        lay_time.rightText = TimeUtils.getStandardTimeWithHour(date!!.time)
    }
}
