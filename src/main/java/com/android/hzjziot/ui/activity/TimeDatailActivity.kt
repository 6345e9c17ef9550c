/*
 * A single timer form whose state moves in one direction: initView fills the time, the repeat mask
 * and the on/off radio from the optional timer extra. The time picker and the repeat screen then
 * change the time text and the loops mask, and setRightClick turns them into one action for the
 * view model. The loops field is shared by showLoops and the save step, so the mask that is saved
 * is always the last one shown. Whether saving creates or updates depends only on whether the
 * timer extra parsed to a Timer.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.utils.TimeUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.ITimeDatailView
import com.android.hzjziot.viewmodel.vm.TimeDatailViewModel
import com.android.hzjziot.viewmodel.vm.i.ITimeDatailViewModel
import com.google.gson.Gson
import com.tuya.smart.sdk.bean.Timer
import kotlinx.android.synthetic.main.activity_time_datail.*
import org.jaaksi.pickerview.picker.TimePicker
import java.util.Date

/**
 * Adds a timer to the device given as "deviceID", or edits the one given as "timer" (JSON): the
 * time of day, the repeat days (Sunday first, "0000000" runs once) and whether it turns the device
 * on or off (dp 1). All timers of a device go under one task name, the one the timer list reads.
 */
class TimeDatailActivity : TSActivity<ITimeDatailViewModel>(), ITimeDatailView, TimePicker.OnTimeSelectListener {

    /**
     * Seven characters, one per day from Sunday, with '1' where the timer repeats. It stays all
     * zeros, a one-off run, until a timer or the repeat screen sets it.
     */
    private var loops = "0000000"

    /**
     * Parsed on first use from the "timer" extra. It is null when the extra is absent, and that
     * makes the screen add a new timer instead of editing one.
     */
    private val timer: Timer? by lazy { intent.getStringExtra("timer")?.let { Gson().fromJson(it, Timer::class.java) } }

    override fun createViewModel(): IBaseViewModel = TimeDatailViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_time_datail

    override fun setCenterTitle(): String = getString(R.string.timing)

    override fun setRightTitle(): String = getString(R.string.user_save)

    override fun initView(savedInstanceState: Bundle?) {
        // With no timer to edit, the form keeps its layout defaults and loops stays all zeros.
        val t = timer ?: return
        lay_time.setRightText(t.time)
        showLoops(t.loops)
        // Only an explicit false for dp 1 in the timer's value JSON selects off. True or a missing
        // key leaves the layout's default radio as it is.
        if (JSON.parseObject(t.value).getBoolean("1") == false) rb_close.isChecked = true
    }

    override fun initListener() {
        lay_time.setOnClickListener { TimePicker.Builder(this, 24, this).create().show() }
        // Request code 300 is the one onActivityResult checks before taking the repeat days.
        lay_loop.setOnClickListener { ARouter.getInstance().build("/TimeRepeat/aty").navigation(this, 300) }
    }

    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        // The formatted time becomes the right text that setRightClick later reads as the action
        // time.
        lay_time.setRightText(TimeUtils.getStandardTimeWithHour(date!!.time))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a list of exactly seven entries from request 300 is used, joined into the mask; for
        // example [0,1,1,1,1,1,0] becomes "0111110" and shows as working days. A cancelled result
        // with no data leaves loops unchanged.
        val weeks = data?.getStringArrayListExtra("weeks")
        if (requestCode == 300 && weeks != null && weeks.size == 7) showLoops(weeks.joinToString(""))
    }

    private fun showLoops(mask: String) {
        loops = mask
        val days = listOf(R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.saturday)
        // The four whole-week patterns each get one label. Any other mask lists the set days in
        // Sunday-first order; for example "1010000" shows Sunday and Tuesday separated by a space.
        lay_loop.setRightText(when (mask) {
            "0000000" -> "仅一次"
            "1111111" -> getString(R.string.every_day)
            "1000001" -> getString(R.string.weekend)
            "0111110" -> getString(R.string.working_day)
            else -> days.filterIndexed { i, _ -> mask[i] == '1' }.joinToString(" ") { getString(it) }
        })
    }

    override fun setRightClick() {
        val time = lay_time.rightText
        // An empty or blank time stops the save with a warning, so every saved action carries a
        // time.
        if (StringUtils.isSpace(time)) {
            showSnackWarningMessage(getString(R.string.select_execution_time))
            return
        }
        val actions = JSONArray()
        // One action holds the chosen time and dp 1 set to true when the open radio is checked,
        // false otherwise.
        actions.add(JSONObject().fluentPut("time", time).fluentPut("dps", JSONObject().fluentPut("1", rb_open.isChecked)))
        val devId = intent.getStringExtra("deviceID") ?: ""
        val t = timer
        // A new timer is saved under the "timing" string, with false and an empty string as its
        // last two arguments. An edit keeps the timer's id, app-push flag, status and alias, and
        // sends the new days and action.
        if (t == null) viewModel?.saveTime(getString(R.string.timing), devId, loops, actions.toJSONString(), false, "")
        else viewModel?.updataTime(t.timerId, "", devId, loops, actions.toJSONString(), t.isAppPush, t.status, t.aliasName ?: "")
    }
}
