/*
 * A picker for the kind of action a scene task should run. The device row opens a device list
 * through an ARouter path. The notification row needs no further input: it builds a push-message
 * SceneTask with the Tuya SDK, broadcasts it, and closes.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.tuya.smart.home.sdk.bean.scene.SceneTask

class AddTaskActivity : TSActivity<IBaseViewModel>() {
    override fun createViewModel(): IBaseViewModel? {
        return null
    }

    override fun setCenterTitle(): String {
        return getString(R.string.Add_action)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_add_task
    }

    /**
     * All setup lives in initListener, and this body is empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        findViewById<ConstraintLayout>(R.id.lay_device).setOnClickListener { ARouter.getInstance().build("/TaskDeviceList/aty").navigation() }
        findViewById<ConstraintLayout>(R.id.lay_nofi).setOnClickListener {
            // The push-message task is created on the spot, since this action has nothing for the
            // user to choose.
            val pushMessage = SceneTask.createPushMessage()
            val intent = Intent("com.android.user.addtask")
            intent.putExtra("taskBean", pushMessage)
            // The broadcast reaches only receivers in this process registered for
            // "com.android.user.addtask". finish() follows so the user goes back to the previous
            // screen.
            LocalBroadcastManager.getInstance(this@AddTaskActivity).sendBroadcast(intent)
            finish()
        }
    }
}
