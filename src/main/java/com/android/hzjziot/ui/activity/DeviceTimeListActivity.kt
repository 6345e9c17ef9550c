/*
 * Lists one device's timers and keeps the list in step with the timer editor. The receiver
 * registered in initView reloads the whole list whenever com.android.device.timer is broadcast,
 * and onDestroy unregisters it. Switch and bin taps go to the view model's updataStatue with the
 * row position. Its reply comes back through updataState, which either drops that row or reloads.
 */
package com.android.hzjziot.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.DeviceTimeAdapter
import com.android.hzjziot.view.IDeviceTimeListView
import com.android.hzjziot.viewmodel.vm.DeviceTimeListViewModel
import com.android.hzjziot.viewmodel.vm.i.IDeviceTimeListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum
import com.tuya.smart.sdk.bean.Timer

/**
 * Timers of the device given as "deviceID": the switch turns one on or off, the bin deletes it, a
 * tap edits it and "添加" adds one; the list reloads when a timer is saved.
 */
class DeviceTimeListActivity : KQListActivity<IDeviceTimeListViewModel, Timer>(), IDeviceTimeListView<Timer> {

    private var timeAdapter: DeviceTimeAdapter? = null

    /**
     * The same instance has to reach registerReceiver and unregisterReceiver, or the unregister
     * does not match.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = getNewDataFromNet()
    }

    override fun createViewModel(): IBaseViewModel = DeviceTimeListViewModel(this)

    override fun initView(savedInstanceState: Bundle?) {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("com.android.device.timer"))
        super.initView(savedInstanceState)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        timeAdapter = DeviceTimeAdapter(R.layout.device_time_item, ArrayList())
        timeAdapter!!.addChildClickViewIds(R.id.img_switch, R.id.iv_delete)
        timeAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            val timer = adapter.getItem(i) as Timer
            // A delete tap takes priority over the switch. Otherwise the request is the opposite
            // of the current state: a status of 1 sends CLOSE, and any other status sends OPEN.
            val type = when {
                view.id == R.id.iv_delete -> TimerUpdateEnum.DELETE
                timer.status == 1 -> TimerUpdateEnum.CLOSE
                else -> TimerUpdateEnum.OPEN
            }
            // device_id reads getDevice_id below. The position i is passed along so updataState
            // can remove the matching row after a delete.
            viewModel?.updataStatue(device_id, timer.timerId, type, i)
        }
        // A row tap opens the editor with the timer as JSON. The add button opens the same route
        // without a timer.
        timeAdapter!!.setOnItemClickListener { adapter, _, i ->
            ARouter.getInstance().build("/TimeDatail/aty").withString("deviceID", device_id)
                .withString("timer", Gson().toJson(adapter.getItem(i))).navigation()
        }
        return timeAdapter!!
    }

    override fun isLoadingMoreEnable(): Boolean = false

    override fun getDevice_id(): String = intent.getStringExtra("deviceID") ?: ""

    // A deleted timer's row goes at once; a switched one is read again.
    override fun updataState(updateEnum: TimerUpdateEnum, pos: Int) {
        // pos is the adapter index captured at tap time. For OPEN or CLOSE the whole list is
        // fetched again, so the switch shows the reloaded status.
        if (updateEnum == TimerUpdateEnum.DELETE) timeAdapter?.removeAt(pos) else getNewDataFromNet()
    }

    override fun setCenterTitle(): String = getString(R.string.timing)

    override fun setRightTitle(): String = "添加"

    override fun setRightClick() {
        ARouter.getInstance().build("/TimeDatail/aty").withString("deviceID", device_id).navigation()
    }
}
