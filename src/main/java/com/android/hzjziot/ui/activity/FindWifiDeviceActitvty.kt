/*
 * Runs Wi-Fi pairing and shows its progress. initView and a retry both call getDeviceToken with
 * the ssid and wifipwd extras, and the view model reports back through setstate and
 * deviceJoinSucc. The state field links the two: setstate stores it and switches the loader and
 * the bottom button, and the button's click reads it to decide between finishing and retrying.
 * Each joined device is added to the list and announced by the bindevice broadcast.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.DeviceTypeActitvty
import com.android.hzjziot.R
import com.android.hzjziot.adapter.FindWifiDeviceAdapter
import com.android.hzjziot.view.IFindWifiDeviceView
import com.android.hzjziot.viewmodel.vm.FindWifiDeviceViewModel
import com.android.hzjziot.viewmodel.vm.i.IFindWifiDeviceViewModel
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * Pairs the Wi-Fi devices in pairing mode with the Wi-Fi entered before (extras "ssid" and
 * "wifipwd") and lists those that joined.
 */
class FindWifiDeviceActitvty : TSActivity<IFindWifiDeviceViewModel>(), IFindWifiDeviceView {
    private val adapter = FindWifiDeviceAdapter(R.layout.find_device_item, ArrayList())
    /**
     * Starts at 2, so a tap does nothing until setstate reports 1 or 3. In state 2 the when has no
     * matching branch.
     */
    var state = 2 //1 配网成功 2 配网中 3 配网失败

    override fun getBodyLayoutId(): Int = R.layout.activity_find_wifi_device
    override fun createViewModel(): IBaseViewModel = FindWifiDeviceViewModel(this)
    override fun setCenterTitle(): String = getString(R.string.device_type_title)

    override fun initView(savedInstanceState: Bundle?) {
        val list = findViewById<RecyclerView>(R.id.device_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        viewModel?.getDeviceToken(intent.getStringExtra("ssid"), intent.getStringExtra("wifipwd"))
    }

    /** Success closes the add-device flow; a failure pairs again with the same Wi-Fi. */
    override fun initListener() {
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            when (state) {
                1 -> {
                    // Also closes the configuration and device-type screens, so the user returns
                    // past the whole add-device flow.
                    BaseApplication.finishActivity(DeviceConfigActitvty::class.java)
                    BaseApplication.finishActivity(DeviceTypeActitvty::class.java)
                    finish()
                }
                3 -> viewModel?.getDeviceToken(intent.getStringExtra("ssid"), intent.getStringExtra("wifipwd"))
            }
        }
    }

    override fun deviceJoinSucc(deviceBean: DeviceBean) {
        adapter.addData(deviceBean)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.android.user.bindevice"))
    }

    override fun setstate(flag: Int) {
        state = flag
        // For example, flag 2 shows the loader and hides the button. Flag 1 hides the loader and
        // shows the button with config_suss, and flag 3 shows it with try_again.
        findViewById<View>(R.id.lay_load).visibility = if (flag == 2) View.VISIBLE else View.GONE
        val finish = findViewById<TextView>(R.id.tv_finish)
        finish.visibility = if (flag == 2) View.GONE else View.VISIBLE
        finish.text = getString(if (flag == 1) R.string.config_suss else R.string.try_again)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activator is stopped and released after super.onDestroy. The ?. calls skip this when
        // the view model or its activator is null.
        viewModel?.devicemActivator?.stop()
        viewModel?.devicemActivator?.onDestroy()
    }
}
