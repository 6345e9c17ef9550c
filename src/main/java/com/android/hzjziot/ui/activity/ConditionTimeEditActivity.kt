/*
 * Builds a timer scene condition from two picks: the repeat days, which the TimeRepeat screen
 * returns under request code 300, and a time of day from a 24-hour picker. The choices are kept
 * only in the loops string and in the right-hand text of lay_loop and lay_time. The right-hand
 * button turns them into a TimerRule and a SceneCondition and hands them back. Without a picked
 * time it only shows a warning.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.utils.TimeUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule
import kotlinx.android.synthetic.main.activity_condition_time.*
import org.jaaksi.pickerview.picker.TimePicker
import java.util.Date

/**
 * Edits a timer condition as ConditionTimeActivity builds one (time of day, repeat days), but
 * returns it as "scenecon" with the caller's "posi" under RESULT_OK instead of broadcasting it.
 */
class ConditionTimeEditActivity : TSActivity<IBaseViewModel>(), TimePicker.OnTimeSelectListener {
    /** Seven flags, Sunday first; "0000000" means no repeat day. */
    private var loops = "0000000"

    override fun createViewModel(): IBaseViewModel? = null

    override fun getBodyLayoutId() = R.layout.activity_condition_time

    override fun setCenterTitle(): String = getString(R.string.timing)

    override fun setRightTitle(): String = getString(R.string.user_next_text)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // Request code 300 is the one onActivityResult matches; the result must carry a
        // seven-entry "weeks" list to be used.
        lay_loop.setOnClickListener { ARouter.getInstance().build("/TimeRepeat/aty").navigation(this, 300) }
        // This activity is the picker's listener, so the chosen time arrives in onTimeSelect.
        lay_time.setOnClickListener { TimePicker.Builder(this, 24, this).setTimeMinuteOffset(1).create().show() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val weeks = data?.getStringArrayListExtra("weeks")
        // Any other request, a missing list, or a list that is not exactly seven long leaves loops
        // and the label unchanged. resultCode is not checked, only the list.
        if (requestCode != 300 || weeks == null || weeks.size != 7) return
        // E.g. weeks [0,1,1,1,1,1,0] joins to "0111110", which the when below labels as working
        // days.
        loops = weeks.joinToString("")
        val days = intArrayOf(R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
                R.string.thursday, R.string.friday, R.string.saturday)
        // Three fixed patterns get a single label. Any other pattern lists the chosen day names in
        // week order, so "1010000" gives Sunday and Tuesday separated by a space and "0000000"
        // gives an empty label.
        lay_loop.rightText = when (loops) {
            "1111111" -> getString(R.string.every_day)
            "1000001" -> getString(R.string.weekend)
            "0111110" -> getString(R.string.working_day)
            else -> weeks.indices.filter { weeks[it] == "1" }.joinToString(" ") { getString(days[it]) }
        }
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        // date is asserted non-null. This label text is what setRightClick later passes to
        // TimerRule as the time.
        lay_time.rightText = TimeUtils.getStandardTimeWithHour(date!!.time)
    }

    override fun setRightClick() {
        if (StringUtils.isSpace(lay_time.rightText)) {
            showSnackWarningMessage(getString(R.string.select_execution_time))
            return
        }
        // The time zone is fixed to Asia/Shanghai, and the date is today's, taken when the button
        // is pressed.
        val rule = TimerRule.newInstance("Asia/Shanghai", loops, lay_time.rightText,
                TimeUtils.getYeayMonthDay(System.currentTimeMillis()))
        // The repeat label's current text becomes the condition's display text.
        val condition = SceneCondition.createTimerCondition(lay_loop.rightText, getString(R.string.timing), "timer", rule)
        // posi is echoed back unchanged, or as -1 when the caller passed none.
        setResult(Activity.RESULT_OK, Intent().putExtra("scenecon", condition).putExtra("posi", intent.getIntExtra("posi", -1)))
        finish()
    }
}
