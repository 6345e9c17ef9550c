/*
 * A picker for the kind of condition a scene should use. Tapping the weather, device or time row
 * opens the matching screen through its ARouter path. The screen has no view model and passes no
 * extras or request codes, so it neither sends data to the target screens nor reads any result
 * back.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseView
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R

class AddConditionActivity : TSActivity<IBaseViewModel>(), IBaseView {
    override fun createViewModel(): IBaseViewModel? {
        return null
    }

    override fun setCenterTitle(): String {
        return getString(R.string.condition)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_add_condition
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each navigation leaves this activity open on the back stack, so the user can come back
        // and choose a different kind of condition.
        findViewById<ConstraintLayout>(R.id.lay_weather).setOnClickListener {
            ARouter.getInstance().build("/WeatherChange/aty").navigation()
        }
        findViewById<ConstraintLayout>(R.id.lay_device).setOnClickListener {
            ARouter.getInstance().build("/ConditionDeviceList/aty").navigation()
        }
        findViewById<ConstraintLayout>(R.id.lay_time).setOnClickListener {
            ARouter.getInstance().build("/ConditionTime/aty").navigation()
        }
    }
}
