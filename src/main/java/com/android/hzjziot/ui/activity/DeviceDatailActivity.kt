/*
 * Base class for device detail screens. initView opens the device through the SDK and registers
 * this activity as its listener, then refresh fills the title, the online text and the subclass's
 * view. Data point, status and info updates all call refresh again, a removal closes the screen,
 * and onDestroy releases the device. The device id is read from the intent each time it is needed.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * 设备详情页基类：打开 "deviceID" 的设备，显示名称、在线状态和 dp，跟随设备的变化，
 * 右上角进入设备设置。设备被移除后关闭。
 */
abstract class DeviceDatailActivity<T : IBaseViewModel?> : TSActivity<T>(), IDevListener {
    /**
     * Read from the intent on every access; it is null when the extra is absent.
     */
    val deviceID: String? get() = intent.getStringExtra("deviceID")
    /**
     * Set in initView. onDestroy checks isInitialized so that it does not touch an unset device if
     * the activity is destroyed before initView runs.
     */
    lateinit var mDevice: ITuyaDevice

    override fun initView(savedInstanceState: Bundle?) {
        mDevice = TuyaHomeSdk.newDeviceInstance(deviceID)
        mDevice.registerDevListener(this)
        refresh()
    }

    /** Reads the device again from the SDK, which holds its latest state. */
    private fun refresh() {
        // If the SDK no longer has the device, the screen finishes instead of showing old data.
        val bean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceID) ?: return finish()
        mToolbarCenter.text = bean.name
        val online = findViewById<TextView>(R.id.tv_online)
        online.setText(if (bean.isOnline) R.string.user_device_online else R.string.user_data_office)
        online.setTextColor(resources.getColor(if (bean.isOnline) R.color.app_main_color else R.color.text_color_gray))
        showDevice(bean)
    }

    abstract fun showDevice(bean: DeviceBean)

    override fun setCenterTitle(): String = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceID)?.name ?: ""

    override fun setRightImg(): Int = R.mipmap.icon_device_set

    override fun setRightClick() {
        ARouter.getInstance().build("/DeviceSet/aty").withString("deviceID", deviceID).navigation()
    }

    override fun onDpUpdate(devId: String?, dpStr: String?) = refresh()

    override fun onRemoved(devId: String?) = finish()

    override fun onStatusChanged(devId: String?, online: Boolean) = refresh()

    /**
     * Network changes are ignored; only the device's own online status updates the label.
     */
    override fun onNetworkStatusChanged(devId: String?, status: Boolean) {}

    override fun onDevInfoUpdate(devId: String?) = refresh()

    override fun onDestroy() {
        if (::mDevice.isInitialized) mDevice.onDestroy()
        super.onDestroy()
    }
}
