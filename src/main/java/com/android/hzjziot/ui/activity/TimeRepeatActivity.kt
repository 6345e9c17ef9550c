/*
 * Collects the weekdays a timer repeats on and hands them back to the calling activity as a
 * result. There is no view model; all work runs when the right-hand confirm title is clicked,
 * which reads seven check boxes into a list and finishes.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R

class TimeRepeatActivity : TSActivity<IBaseViewModel>() {

    private var weeks: MutableList<String>? = null

    override fun setCenterTitle(): String {
        return getString(R.string.user_set)
    }

    override fun setRightTitle(): String {
        return getString(R.string.user_sure)
    }

    override fun setRightClick() {
        // The list always holds seven "1"/"0" strings, check_7 first, then check_1 to check_6;
        // e.g. ticking only check_7 and check_3 gives [1,0,0,1,0,0,0].
        weeks = ArrayList<String>()
        weeks?.add(if (findViewById<CheckBox>(R.id.check_7).isChecked) "1" else "0")//把日期放在数组最前面
        weeks?.add(if (findViewById<CheckBox>(R.id.check_1).isChecked) "1" else "0")
        weeks?.add(if (findViewById<CheckBox>(R.id.check_2).isChecked) "1" else "0")
        weeks?.add(if (findViewById<CheckBox>(R.id.check_3).isChecked) "1" else "0")
        weeks?.add(if (findViewById<CheckBox>(R.id.check_4).isChecked) "1" else "0")
        weeks?.add(if (findViewById<CheckBox>(R.id.check_5).isChecked) "1" else "0")
        weeks?.add(if (findViewById<CheckBox>(R.id.check_6).isChecked) "1" else "0")
        val intent = Intent()
        // The cast holds because weeks was just assigned an ArrayList; the caller reads it under
        // the "weeks" key.
        intent.putStringArrayListExtra("weeks",weeks as ArrayList<String>)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_time_repeat
    }

    override fun createViewModel(): IBaseViewModel? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
