/*
 * Shows a switch for the push message setting and keeps it in step with the view model. The view
 * model is asked for the current state on start and reports it through getPushSwitch, and a user
 * toggle sends the new value to changeState.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IMessageSetView
import com.android.hzjziot.viewmodel.vm.MessageSetViewModel
import com.android.hzjziot.viewmodel.vm.i.IMessageSetViewModel
import com.tuya.smart.sdk.bean.push.PushStatusBean
import kotlinx.android.synthetic.main.activity_message_set.*

@Route(path = "/MessageSet/aty")
class MessageSetActitvty : TSActivity<IMessageSetViewModel>(), IMessageSetView {
    override fun createViewModel(): IBaseViewModel = MessageSetViewModel(this)

    override fun getBodyLayoutId() = R.layout.activity_message_set

    override fun initView(savedInstanceState: Bundle?) {
        // The reply arrives later through getPushSwitch.
        viewModel?.getSitchState()
    }

    override fun initListener() {
        // The isPressed check lets only touches reach changeState; setting isChecked in
        // getPushSwitch does not send the value back.
        sw_push.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                viewModel?.changeState(isChecked)
            }
        }
    }

    override fun setCenterTitle(): String = getString(R.string.user_set)

    override fun getPushSwitch(result: PushStatusBean?) {
        // A null result, or any value other than "1" in any letter case, leaves the switch off.
        sw_push.isChecked = StringUtils.equalsIgnoreCase(result?.isPushEnable, "1")
    }
}
