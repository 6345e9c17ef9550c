/*
 * Lists a device's data points, which the view model loads in a single non-paged load, for use as
 * scene conditions. The "deviceID" extra is both the view model's input through getDeviceID and
 * the key for the title lookup. Each tap routes by the data point's type to that type's editor
 * screen.
 */
package com.android.hzjziot.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.TaskListAdapter
import com.android.hzjziot.view.IDeviceConditionDPListView
import com.android.hzjziot.viewmodel.vm.DeviceConditionDPListViewModel
import com.android.hzjziot.viewmodel.vm.i.IDeviceConditionDPListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean

/**
 * The data points of one device ("deviceID") a condition can watch; each opens the editor for its
 * type with the device id and the data point as JSON, posi -1 meaning a new condition.
 */
class DeviceConditionDPListActitvty : KQListActivity<IDeviceConditionDPListViewModel, TaskListBean>(), IDeviceConditionDPListView<TaskListBean> {

    override fun createViewModel(): IBaseViewModel = DeviceConditionDPListViewModel(this)

    override fun isLoadingMoreEnable() = false

    override fun getDeviceID(): String? = intent.getStringExtra("deviceID")

    /**
     * The title is the device's name from the SDK's data instance, or empty if the SDK has no such
     * device.
     */
    override fun setCenterTitle(): String =
            TuyaHomeSdk.getDataInstance().getDeviceBean(getDeviceID())?.name ?: ""

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        val adapter = TaskListAdapter(R.layout.weather_list_item, ArrayList())
        // A data point whose type is not bool, enum or value does nothing when tapped.
        adapter.setOnItemClickListener { a, _, position ->
            val item = a.getItem(position) as TaskListBean
            val path = when (item.type) {
                "bool" -> "/ConDeviceDPBool/aty"
                "enum" -> "/ConDeviceDPEnum/aty"
                "value" -> "/DeviceDPValue/aty"
                else -> return@setOnItemClickListener
            }
            // The data point travels as a Gson JSON string under "bean". The editors read the id
            // as "deviceId", with a lower-case d, unlike this screen's "deviceID".
            ARouter.getInstance().build(path)
                    .withString("deviceId", getDeviceID())
                    .withString("bean", Gson().toJson(item))
                    .withInt("posi", -1)
                    .navigation()
        }
        return adapter
    }
}
