/*
 * Shows device categories as sections, one per item type, each holding a three-column grid of
 * DeviceTypeAdapter cells fed from the matching list in item.result. Tapping a Wi-Fi cell first
 * asks for background, fine and coarse location permissions and opens the device config route only
 * when all are granted. Gateway cells choose between that route and the gateway info route based
 * on the tapped bean, and Zigbee cells get no click handler.
 */
package com.android.hzjziot.adapter

import android.Manifest.permission
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.hzjziot.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils

class DeviceTypeMultiAdapter(data: MutableList<DeviceTypeMultipleItem>) :
        BaseMultiItemQuickAdapter<DeviceTypeMultipleItem, BaseViewHolder>(data) {

    /**
     * Each item type must be registered here with its layout before binding, or the adapter has no
     * layout for that type.
     */
    init {
        //初始化Type
        addItemType(DeviceTypeMultipleItem.WIFI_DEVICE, R.layout.device_wifi_type_layout)
        addItemType(DeviceTypeMultipleItem.GATEWAY_DEVICE, R.layout.device_gate_type_layout)
        addItemType(DeviceTypeMultipleItem.ZIGBEE_DEVICE, R.layout.device_zigbee_type_layout)
    }

    override fun convert(helper: BaseViewHolder, item: DeviceTypeMultipleItem) {
        val result = item.result
        when (item.itemType) {
            DeviceTypeMultipleItem.WIFI_DEVICE -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerview)
                // A new layout manager and child adapter are created on every bind, so a recycled
                // row never keeps the previous section's data.
                recyclerView.layoutManager = GridLayoutManager(context, 3)
                // result may be null, in which case the child adapter is given a null list.
                val adapter = DeviceTypeAdapter(R.layout.device_type_list_item, result?.wifiDevices)
                //设置Item的band点击事件
                adapter.setOnItemClickListener { adapter, view, position ->
                    XXPermissions.with(context)
                            .permission(permission.ACCESS_BACKGROUND_LOCATION)  //Android 10定位核心权限，新增定位总是权限
                            .permission(permission.ACCESS_FINE_LOCATION)        //允许程序访问更精确的定位信息
                            .permission(permission.ACCESS_COARSE_LOCATION)        //允许程序访问大致的定位信息

                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    // all is true only when every requested permission was
                                    // granted; a partial grant just shows a toast and does not
                                    // navigate.
                                    if (all) {
                                        ARouter.getInstance().build("/deviceConfig/aty").navigation()
                                    } else {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予")
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    // never signals a permanent denial, so the user is sent to the
                                    // system permission settings for the denied permissions.
                                    if (never) {
                                        ToastUtils.show("被永久拒绝授权，请手动授予录音和日历权限")
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions)
                                    } else {
                                        ToastUtils.show("获取录音和日历权限失败")
                                    }
                                }
                            })

                }
                recyclerView.adapter = adapter
            }
            DeviceTypeMultipleItem.GATEWAY_DEVICE -> {
                val recyclerView1 = helper.getView<RecyclerView>(R.id.recyclerview)
                recyclerView1.layoutManager = GridLayoutManager(context, 3)
                val adapter = DeviceTypeAdapter(R.layout.device_type_list_item, result?.gateDevices)
                //设置Item的band点击事件
                adapter.setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.getItem(position) as DeviceTypeBean
                    // Only a Wi-Fi bean whose product_key is "2" goes to device config; every
                    // other gateway cell opens the gateway info page.
                    if (bean.isIswifi && bean.product_key == "2") {
                        ARouter.getInstance().build("/deviceConfig/aty").navigation()
                    } else {//選擇網關
                        ARouter.getInstance().build("/LineGateWayInfo/aty").navigation()
                    }
                }
                recyclerView1.adapter = adapter
            }
            DeviceTypeMultipleItem.ZIGBEE_DEVICE -> {
                val recyclerView2 = helper.getView<RecyclerView>(R.id.recyclerview)
                recyclerView2.layoutManager = GridLayoutManager(context, 3)
                // No click listener is set for Zigbee cells, so this section only displays them.
                val adapter = DeviceTypeAdapter(R.layout.device_type_list_item, result?.zigbeeDevices)
                recyclerView2.adapter = adapter
            }
        }
    }
}
