/*
 * Collects the Wi-Fi name and password for pairing and passes both to the device search screen. On
 * opening, the name field is prefilled from WifiManager's current connection.
 */
package com.android.hzjziot.ui.activity

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IDeviceConfigView
import com.android.hzjziot.viewmodel.vm.DeviceConfigViewModel
import com.android.hzjziot.viewmodel.vm.i.IDeviceConfigViewModel

/**
 * 设备配网: the Wi-Fi the device is to join (name prefilled with the phone's current Wi-Fi, which
 * the location permission asked for before this screen lets the app read), then the search.
 */
class DeviceConfigActitvty : TSActivity<IDeviceConfigViewModel>(), IDeviceConfigView {
    override fun getBodyLayoutId(): Int = R.layout.activity_device_config
    override fun createViewModel(): IBaseViewModel = DeviceConfigViewModel(this)
    override fun setCenterTitle(): String = getString(R.string.device_type_title)

    override fun initView(savedInstanceState: Bundle?) {
        // Android reports the SSID wrapped in double quotes, so they are stripped. When the name
        // cannot be read, Android returns UNKNOWN_SSID, which is skipped so the field stays empty.
        val ssid = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?)
            ?.connectionInfo?.ssid?.removeSurrounding("\"")
        if (ssid != null && ssid != WifiManager.UNKNOWN_SSID) findViewById<EditText>(R.id.ev_ssid).setText(ssid)
    }

    override fun initListener() {
        findViewById<Button>(R.id.next_btn).setOnClickListener {
            // The SSID is trimmed, but the password is sent exactly as typed, so leading or
            // trailing spaces stay part of it. Neither is checked for emptiness here.
            ARouter.getInstance().build("/FindWifiDevice/aty")
                .withString("ssid", findViewById<EditText>(R.id.ev_ssid).text.toString().trim())
                .withString("wifipwd", findViewById<EditText>(R.id.ev_pwd).text.toString())
                .navigation()
        }
    }
}
