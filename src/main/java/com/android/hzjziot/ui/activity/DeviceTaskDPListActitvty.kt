package com.android.hzjziot.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.TaskListAdapter
import com.android.hzjziot.view.IDeviceTaskDPListView
import com.android.hzjziot.viewmodel.vm.DeviceTaskDPListViewModel
import com.android.hzjziot.viewmodel.vm.i.IDeviceTaskDPListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * The data points of one device ("deviceID", the device JSON as "bean") that an action can set;
 * an enum or bool one opens its value picker, which sends the action back by broadcast.
 */
class DeviceTaskDPListActitvty : KQListActivity<IDeviceTaskDPListViewModel, TaskListBean>(), IDeviceTaskDPListView<TaskListBean> {

    override fun createViewModel(): IBaseViewModel = DeviceTaskDPListViewModel(this)

    /**
     * All data points come in one load; there is no paging.
     */
    override fun isLoadingMoreEnable() = false

    override fun getDeviceID(): String? = intent.getStringExtra("deviceID")

    /**
     * A missing "bean" extra makes Gson return null, which gives an empty title.
     */
    override fun setCenterTitle(): String =
            Gson().fromJson(intent.getStringExtra("bean"), DeviceBean::class.java)?.name ?: ""

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        val adapter = TaskListAdapter(R.layout.weather_list_item, ArrayList())
        // The clicked data point itself, not just its id, goes to the value screen.
        adapter.setOnItemClickListener { a, _, position ->
            val item = a.getItem(position) as TaskListBean
            // Value data points have no action picker.
            val path = when (item.type) {
                "enum" -> "/TaskSetList/aty"
                "bool" -> "/TaskSetBoolList/aty"
                else -> return@setOnItemClickListener
            }
            // The value screens read "deviceId" with a lower-case d, and the data point as JSON in
            // "bean".
            ARouter.getInstance().build(path)
                    .withString("deviceId", getDeviceID())
                    .withString("bean", Gson().toJson(item))
                    .navigation()
        }
        return adapter
    }
}
