/*
 * Lists message categories. Each row opens the same message list screen with a different integer
 * "type" extra, and the right toolbar icon opens the push setting screen. Each time the screen
 * comes to the front it asks the view model about new messages.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IMessageTypeView
import com.android.hzjziot.viewmodel.vm.MessageTypeViewModel
import com.android.hzjziot.viewmodel.vm.i.IMessageTypeViewModel
import com.tuya.smart.sdk.bean.message.MessageBean
import kotlinx.android.synthetic.main.activity_message_type.*

@Route(path = "/MessageType/aty")
class MessageTypeActitvty : TSActivity<IMessageTypeViewModel>(), IMessageTypeView {

    override fun createViewModel(): IBaseViewModel = MessageTypeViewModel(this)

    override fun getBodyLayoutId() = R.layout.activity_message_type

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // Sends type 1 to the list screen.
        lay_alert.setOnClickListener {
            ARouter.getInstance().build("/MessageList/aty")
                .withInt("type", 1)
                .navigation()
        }
        // Sends type 2 to the same route.
        lay_home.setOnClickListener {
            ARouter.getInstance().build("/MessageList/aty")
                .withInt("type", 2)
                .navigation()
        }
        // Sends type 3 to the same route.
        lay_nofi.setOnClickListener {
            ARouter.getInstance().build("/MessageList/aty")
                .withInt("type", 3)
                .navigation()
        }
    }

    override fun setCenterTitle(): String = getString(R.string.msg_type)
    override fun setRightImg(): Int = R.mipmap.icon_device_set
    override fun setRightClick() {
        ARouter.getInstance().build("/MessageSet/aty").navigation()
    }

    // Runs on every return to this screen, so the check repeats after leaving a message list.
    override fun onResume() {
        super.onResume()
        viewModel?.hasNewMsg()
    }

    // The result is not used, so nothing on screen changes after the check.
    override fun getMessageState(result: MessageBean?) {
    }
}
