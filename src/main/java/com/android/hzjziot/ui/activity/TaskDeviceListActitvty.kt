/*
 * Shows all devices in one list with paging turned off. Tapping a device opens the
 * /DeviceTaskDPList/aty route, passing the device id and the whole DeviceBean serialized by Gson
 * as "bean". The target screen can then rebuild the bean from that JSON string without looking it
 * up again.
 */
package com.android.hzjziot.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.TaskDeviceAdapter
import com.android.hzjziot.view.ITaskDeviceListView
import com.android.hzjziot.viewmodel.vm.TaskDeviceListViewModel
import com.android.hzjziot.viewmodel.vm.i.ITaskDeviceListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.tuya.smart.sdk.bean.DeviceBean

class TaskDeviceListActitvty : KQListActivity<ITaskDeviceListViewModel, DeviceBean>(), ITaskDeviceListView<DeviceBean> {
    private var deviceAdapter: TaskDeviceAdapter? = null
    /**
     * Load-more is off, so the list depends on a single load to hold every device.
     */
    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.All_device)
    }

    override fun createViewModel(): IBaseViewModel {
        return TaskDeviceListViewModel(this);
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        deviceAdapter = TaskDeviceAdapter(R.layout.find_device_item, ArrayList())
        deviceAdapter?.setOnItemClickListener { adapter, view, position ->
            var datBean = adapter.getItem(position) as DeviceBean
            // The "bean" extra is the full Gson JSON of the tapped device, next to its id.
            ARouter.getInstance().build("/DeviceTaskDPList/aty")
                    .withString("deviceID",datBean.devId)
                    .withString("bean",Gson().toJson(datBean))
                    .navigation()

        }
        return deviceAdapter!!
    }


}
