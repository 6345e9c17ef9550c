/*
 * Shows the settings for one device and switches between owner mode and shared mode. initView asks
 * the view model about sharing. Until a shareUser callback arrives, the screen behaves as the
 * owner's. The remove button reads the shared flag at confirm time to choose exitShare or
 * undevice, and each owner row opens another screen through open.
 */
package com.android.hzjziot.ui.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IDeviceSetView
import com.android.hzjziot.viewmodel.vm.DeviceSetViewModel
import com.android.hzjziot.viewmodel.vm.i.IDeviceSetViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean
import kotlinx.android.synthetic.main.activity_device_set.*

/**
 * Settings of the device given as "deviceID". For a device of my own: rename, move to a room,
 * share, timers, and removing it. For a device shared with me: who shared it, and leaving the share.
 */
class DeviceSetActitvty : TSActivity<IDeviceSetViewModel>(), IDeviceSetView {

    // Starts false and is set true only in shareUser. It picks the dialog message and whether
    // confirming leaves the share or unbinds the device.
    private var shared = false

    // Read again on every access. A missing extra becomes an empty string, and that string is
    // passed to the view model and to the routes unchanged.
    private val deviceID: String get() = intent.getStringExtra("deviceID") ?: ""

    override fun createViewModel(): IBaseViewModel = DeviceSetViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_device_set

    override fun setCenterTitle(): String = getString(R.string.user_set)

    override fun initView(savedInstanceState: Bundle?) {
        viewModel?.queryShareDevice(deviceID)
    }

    override fun onResume() {
        super.onResume()
        // Read in onResume rather than initView so that a name changed on the rename screen shows
        // on return. A device missing from the cached data shows an empty name.
        lay_name.setRightText(TuyaHomeSdk.getDataInstance().getDeviceBean(deviceID)?.name ?: "")
    }

    override fun initListener() {
        lay_name.setOnClickListener { open("/EditDeviceName/aty") }
        lay_room.setOnClickListener { open("/ChangeDeviceRoom/aty") }
        lay_share.setOnClickListener { open("/ShareDeviceList/aty") }
        lay_time.setOnClickListener { open("/DeviceTime/aty") }
        btn_remove.setOnClickListener {
            AlertDialog.Builder(this).setTitle(btn_remove.text)
                .setMessage(if (shared) "确定不再使用该共享设备吗？" else "确定要解除绑定该设备吗？")
                .setPositiveButton(getString(R.string.user_sure)) { _, _ ->
                    if (shared) viewModel?.exitShare(deviceID) else viewModel?.undevice(deviceID)
                }
                .setNegativeButton(getString(R.string.user_cancel), null).show()
        }
    }

    private fun open(path: String) {
        ARouter.getInstance().build(path).withString("deviceID", deviceID).navigation()
    }

    // Called only for a device someone shared with me.
    override fun shareUser(sharedUserInfoBean: SharedUserInfoBean) {
        shared = true
        tv_from.text = "来自 " + sharedUserInfoBean.userName + " 的共享"
        tv_from.visibility = View.VISIBLE
        lay_own.visibility = View.GONE
        btn_remove.text = "退出共享"
    }
}
