/*
 * Runs a Zigbee sub-device search through a gateway, using the same layout, adapter and state
 * handling as the Wi-Fi pairing screen. zigbeeConfig starts a search from initView or from a retry
 * and reports back through setstate and deviceJoinSucc. state decides what the bottom button does.
 * Each joined sub-device is listed, and the bindevice broadcast is sent.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.FindWifiDeviceAdapter
import com.android.hzjziot.view.ISourchZigbeeView
import com.android.hzjziot.viewmodel.vm.SourchZigbeeViewModel
import com.android.hzjziot.viewmodel.vm.i.ISourchZigbeeViewModel
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * Searches Zigbee sub-devices through the gateway given as "devId" and lists those that joined.
 */
class SourchZigbeeActitvty : TSActivity<ISourchZigbeeViewModel>(), ISourchZigbeeView {
    private val adapter = FindWifiDeviceAdapter(R.layout.find_device_item, ArrayList())
    /**
     * Starts at 2, so taps do nothing until setstate reports 1 or 3.
     */
    var state = 2 //1 添加成功 2 搜索中 3 失败

    override fun getBodyLayoutId(): Int = R.layout.activity_find_wifi_device
    override fun createViewModel(): IBaseViewModel = SourchZigbeeViewModel(this)
    override fun setCenterTitle(): String = "添加子设备"

    override fun initView(savedInstanceState: Bundle?) {
        val list = findViewById<RecyclerView>(R.id.device_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        viewModel?.zigbeeConfig(intent.getStringExtra("devId"))
    }

    /** After a sub-device joined a tap closes the search; after a failure it searches again. */
    override fun initListener() {
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            when (state) {
                // Unlike the Wi-Fi screen, success closes only this screen.
                1 -> finish()
                3 -> viewModel?.zigbeeConfig(intent.getStringExtra("devId"))
            }
        }
    }

    override fun deviceJoinSucc(deviceBean: DeviceBean) {
        adapter.addData(deviceBean)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.android.user.bindevice"))
    }

    override fun setstate(flag: Int) {
        state = flag
        // Flag 2 shows the loader and hides the button. Flags 1 and 3 hide the loader and show the
        // button, with config_suss for 1 and try_again otherwise.
        findViewById<View>(R.id.lay_load).visibility = if (flag == 2) View.VISIBLE else View.GONE
        val finish = findViewById<TextView>(R.id.tv_finish)
        finish.visibility = if (flag == 2) View.GONE else View.VISIBLE
        finish.text = getString(if (flag == 1) R.string.config_suss else R.string.try_again)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopped and released after super.onDestroy. Nothing runs when the view model or its
        // activator is null.
        viewModel?.devicemActivator?.stop()
        viewModel?.devicemActivator?.onDestroy()
    }
}
