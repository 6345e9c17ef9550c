/*
 * Shows devices to choose from for a scene condition in a single unpaged list. Tapping a row opens
 * the data-point list route for that device.
 */
package com.android.hzjziot.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.TaskDeviceAdapter
import com.android.hzjziot.view.IConditionDeviceListView
import com.android.hzjziot.viewmodel.vm.ConditionDeviceListViewModel
import com.android.hzjziot.viewmodel.vm.i.IConditionDeviceListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.sdk.bean.DeviceBean

class ConditionDeviceListActitvty:
        KQListActivity<IConditionDeviceListViewModel, DeviceBean>(),
        IConditionDeviceListView<DeviceBean> {

    /**
     * Kept so that getAdapter can attach the click listener before returning it.
     */
    private var deviceAdapter: TaskDeviceAdapter? = null

    override fun createViewModel(): IBaseViewModel? {
        return ConditionDeviceListViewModel(this)
    }
    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun getAdapter():BaseQuickAdapter<*, *> {

        // Created empty; it is returned to the base list activity as the list's adapter.
        deviceAdapter = TaskDeviceAdapter(R.layout.find_device_item, arrayListOf())
        deviceAdapter?.setOnItemClickListener { adapter, _, position ->
            val item: DeviceBean =
                    adapter.getItem(position) as DeviceBean
            // Passes the tapped device's devId under the key "deviceID".
            ARouter.getInstance().build("/DeviceConditionDPList/aty")
                    .withString("deviceID", item.devId).navigation()
        }
        return deviceAdapter!!
    }

    override fun setCenterTitle(): String {
        return getString(R.string.All_device)
    }
}
