/*
 * Shows the shared devices in a list built on KQListFragment, with ShareListViewModel as its view
 * model. getAdapter creates the DeviceMultiAdapter, keeps it in deviceadapter and sets two click
 * handlers. Tapping a Wi-Fi device row opens a screen chosen by product id. Tapping a control in a
 * row publishes a dp value through the view model. registerDeviceLister makes this fragment the
 * listener of each device and keeps the instances in mDevices, so unregisterDeviceListenr and
 * onDestroyView can release them. The device callbacks find the row by device id in the adapter
 * data, update its bean, redraw the list and rebroadcast some events locally.
 */
package com.android.hzjziot.ui.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselibrary.base.KQListFragment
import com.android.baselibrary.utils.SpUtils
import com.android.baselibrary.utils.StringUtils
import com.android.hzjziot.R
import com.android.hzjziot.adapter.DeviceMultiAdapter
import com.android.hzjziot.adapter.DeviceMultipleItem
import com.android.hzjziot.view.IShareListView
import com.android.hzjziot.viewmodel.vm.ShareListViewModel
import com.android.hzjziot.viewmodel.vm.i.IShareListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * 分享设备界面
 */
class ShareFragment : KQListFragment<IShareListViewModel, DeviceMultipleItem>(),IShareListView<DeviceMultipleItem>,IDevListener{

    /**
     * Null until getAdapter runs; the device callbacks read its data list to find the row for a
     * device id.
     */
    private var deviceadapter: DeviceMultiAdapter? = null
    /**
     * Holds only the instance made most recently in registerDeviceLister; unregistering looks
     * instances up in mDevices instead.
     */
    private lateinit var mDevice: ITuyaDevice
    /**
     * Keyed by device id: register adds an entry and unregister removes it, so a second
     * registration for the same id replaces the stored instance.
     */
    private val mDevices = HashMap<String, ITuyaDevice>()

    /**
     * Builds a new fragment with an empty arguments bundle on each call; the receiver itself is
     * not returned.
     */
    fun getInstance(): ShareFragment {
        val fragment = ShareFragment()
        fragment.arguments = Bundle()
        return fragment
    }

    override fun createViewModel(): IShareListViewModel {
        return ShareListViewModel(this)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // Starts with an empty list.
        val shareAdapter = DeviceMultiAdapter(arrayListOf())
        deviceadapter = shareAdapter
        // Child clicks fire only for the ids listed here; the child click handler compares the
        // same ids.
        shareAdapter.addChildClickViewIds(R.id.switch_tv,R.id.swipe_layout,R.id.speed_tv,R.id.speed1_tv,R.id.speed2_tv,R.id.speed3_tv)
        // The whole row was tapped: the device bean is read from the item at that position.
        shareAdapter.setOnItemClickListener{adapter:BaseQuickAdapter<*, *>,view:View,position:Int ->
            val item = adapter.getItem(position) as DeviceMultipleItem
            val deviceBean = item.deviceBean!!
            // Taps on rows whose device is not a Wi-Fi device do nothing.
            if (deviceBean.isWifiDevice) {
                // Each known product id leads to one route, and the device id is passed as the
                // "deviceID" string extra.
                when(deviceBean.productId){
                    "yjxieojeb2pasdiq" -> {
                        ARouter.getInstance().build("/WindWifi120/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "q8ta0lfssuhh9zye" -> {
                        ARouter.getInstance().build("/DeteWifi3QHCHO/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "izy7vnqyqvtaikio" -> {
                        ARouter.getInstance().build("/DeteWifi3QCo2/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "j40ed7uwjvqm2sou" -> {
                        ARouter.getInstance().build("/DeteWifiHUA6/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "6gfwnl3wu3gnefw2" -> {
                        ARouter.getInstance().build("/DeteWifiHCHO/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "ofige1pdwvzdv1ta" -> {
                        ARouter.getInstance().build("/WindWifijinghua/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "y2ht00yyehccmatj" -> {
                        ARouter.getInstance().build("/DeteWifiCo2/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "55hatpmbqsarxhva" -> {
                        ARouter.getInstance().build("/DeteWifi3QPM/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "qbqggse2dxxtqzof" -> {
                        ARouter.getInstance().build("/WindWifi007A/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "ohqaqkfteokhxsfh" -> {
                        ARouter.getInstance().build("/WindWifi320A/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "i9xp5vbwoahqyylf" -> {
                        ARouter.getInstance().build("/DeteWifiHUA4PH/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "9npoezaufns6quhx" -> {
                        ARouter.getInstance().build("/DeteWifiPM25/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }
                    "je6dqsddygfhlllh" -> {
                        ARouter.getInstance().build("/DeteWifiHUA4/aty")
                            .withString("deviceID",deviceBean.devId).navigation()

                    }

                    else -> {
                        /**
                         * 这里是没匹配到productId的dialog提示框处理方式
                         */
                        val build = AlertDialog.Builder(activity)
                        // For an unknown product id, the dialog offers to unbind. Confirming asks
                        // the view model to delete this device id with the tapped position;
                        // cancelling only closes the dialog.
                        build.setTitle(getString(R.string.user_device_unbind))
                        build.setMessage(getString(R.string.not_device))
                        build.setPositiveButton(getString(R.string.user_sure)) { _, _ -> viewModel?.deleteDevice(deviceBean.devId,position) }
                        build.setNegativeButton(getString(R.string.user_cancel)) { _, _ -> }
                        build.show()
                    }
                }
            }
        }
        // Dispatches first on the row's view type and then on the clicked view id. Each branch
        // builds a one-key JSON object and publishes it for this device through pubLishDPs. View
        // types other than 1, 2, 3 and 9 ignore child clicks.
        shareAdapter.setOnItemChildClickListener {adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as DeviceMultipleItem
            val deviceBean = item.deviceBean
            val productId = deviceBean.productId

            // 按列表项类型下发对应的dp点
            when(adapter.getItemViewType(position)) {
                // View types 1 and 2 share one layout of controls. In this type, speed_tv
                // and the three speed buttons write dp "2" as "1" through "4" in that order.
                1, 2 -> {
                    if (view.id == R.id.switch_tv) {
                        val dps = deviceBean.dps
                        // The switch publishes only when dp "1" has been reported. Its value is
                        // cast to Boolean and negated, so a current true publishes {"1":false}.
                        if (dps.containsKey("1")) {
                            val putDps = JSONObject()
                            putDps["1"] = !(dps["1"] as Boolean)
                            viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                        }
                    } else if (view.id == R.id.speed_tv) {
                        val putDps = JSONObject()
                        putDps["2"] = "1"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    } else if (view.id == R.id.speed1_tv) {
                        val putDps = JSONObject()
                        putDps["2"] = "2"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    } else if (view.id == R.id.speed2_tv) {
                        val putDps = JSONObject()
                        putDps["2"] = "3"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    } else if (view.id == R.id.speed3_tv) {
                        val putDps = JSONObject()
                        putDps["2"] = "4"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    }
                }
                // In type 3, speed1_tv to speed3_tv write "1" to "3" to dp "2", one lower than in
                // types 1 and 2. speed_tv has no branch here, and swipe_layout toggles dp "25".
                3 -> {
                    if (view.id == R.id.switch_tv) {
                        val dps = deviceBean.dps
                        if (dps.containsKey("1")) {
                            val putDps = JSONObject()
                            putDps["1"] = !(dps["1"] as Boolean)
                            viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                        }
                    } else if (view.id == R.id.swipe_layout) {
                        val dps = deviceBean.dps
                        if (dps.containsKey("25")) {
                            val putDps = JSONObject()
                            // A current "0" (compared ignoring case) becomes "1", and any other
                            // value becomes "0"; for example, "1" publishes {"25":"0"}.
                            putDps["25"] = if (!StringUtils.equalsIgnoreCase(dps["25"] as String, "0")) "0" else "1"
                            viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                        }
                    } else if (view.id == R.id.speed1_tv) {
                        val putDps = JSONObject()
                        putDps["2"] = "1"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    } else if (view.id == R.id.speed2_tv) {
                        val putDps = JSONObject()
                        putDps["2"] = "2"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    } else if (view.id == R.id.speed3_tv) {
                        val putDps = JSONObject()
                        putDps["2"] = "3"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    }
                }
                // Type 9 uses the same four speed controls, but it writes "1" to "4" to dp "4"
                // instead of dp "2".
                9 -> {
                    if (view.id == R.id.switch_tv) {
                        val dps = deviceBean.dps
                        if (dps.containsKey("1")) {
                            val putDps = JSONObject()
                            putDps["1"] = !(dps["1"] as Boolean)
                            viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                        }
                    } else if (view.id == R.id.speed_tv) {
                        val putDps = JSONObject()
                        putDps["4"] = "1"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    } else if (view.id == R.id.speed1_tv) {
                        val putDps = JSONObject()
                        putDps["4"] = "2"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    } else if (view.id == R.id.speed2_tv) {
                        val putDps = JSONObject()
                        putDps["4"] = "3"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    } else if (view.id == R.id.speed3_tv) {
                        val putDps = JSONObject()
                        putDps["4"] = "4"
                        viewModel?.pubLishDPs(deviceBean.devId, putDps.toJSONString())
                    }
                }
            }

        }
        return shareAdapter
    }

    /**
     * Removes the row at that position from the adapter.
     */
    override fun removeDevice(position: Int) {
        deviceadapter?.removeAt(position)
    }

    /**
     * 注销监听
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners registered for the shared devices on show are removed.
        unregisterDeviceListenr(deviceadapter?.data?.mapNotNull { it.deviceBean }?.toMutableList())
    }

    /**
     * 注册监听
     */
    override fun registerDeviceLister(deviceBeans: MutableList<DeviceBean>?) {
        // A null or empty list returns without creating any device instance.
        if(deviceBeans == null || deviceBeans.size == 0){
            return
        }
        for (data in deviceBeans){
            // A new device instance is made for each id, and this fragment becomes that device's
            // listener; the instance is kept so that it can be unregistered.
            mDevice = TuyaHomeSdk.newDeviceInstance(data.devId)
            mDevice.registerDevListener(this)
            mDevices[data.devId] = mDevice
        }
    }

    /**
     * 注销监听
     */
    override fun unregisterDeviceListenr(deviceBeans: MutableList<DeviceBean>?) {
        if(deviceBeans == null || deviceBeans.size == 0){
            return
        }
        for (data in deviceBeans){
            // Unregistering works through the instance that registered it.
            mDevices.remove(data.devId)?.unRegisterDevListener()
        }
    }

    /**
     * 当设备的dp点有数据上报时，会触发该回调
     *
     * @param devId 设备id
     * @param dpStr 有变化的dp点
     *
     */
    override fun onDpUpdate(devId: String?, dpStr: String?) {
        // Each dp report is first rebroadcast locally under this action, with the device id in
        // "devId" and the raw changed-dp JSON in "dp".
        val intent = Intent("com.android.device.dpchange")
        intent.putExtra("devId",devId)
        intent.putExtra("dp",dpStr)
        // Listeners are removed in onDestroyView, so no callback arrives once the fragment is
        // detached.
        LocalBroadcastManager.getInstance(activity!!).sendBroadcast(intent)
        // Only the first row whose device id matches, ignoring case, is updated; with no rows,
        // only the broadcast happens.
        val list = deviceadapter?.data
        if(list == null || list.size == 0)return
        for (itemMulti in list){
            val deviceBean = itemMulti.deviceBean
            if(StringUtils.equalsIgnoreCase(devId,deviceBean!!.devId)){
                //刷新列表中设备的dp点数据
                val dps = JSON.parseObject(dpStr)
                val dps2 = deviceBean.dps
                dps2.putAll(dps)
                deviceBean.dps = dps2
                itemMulti.deviceBean = deviceBean
                //通知列表刷新数据
                deviceadapter?.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * 当设备被删除时，会触发该回调
     *
     * @param devId 设备id
     *
     */
    override fun onRemoved(devId: String?) {
        //重新刷新设备列表
        getNewDataFromNet()
    }

    /**
     * 当设备在线状态发生变化时，会触发该回调
     *
     * @param devId 设备id
     * @param online 设备状态，为true表示设备在线
     *
     */
    override fun onStatusChanged(devId: String?, online: Boolean) {
        // Sets the online flag on the bean of the first row with a matching device id, ignoring
        // case, and then redraws the list.
        if(deviceadapter!!.data == null || deviceadapter!!.data.size == 0)return
        for (itemMulti in deviceadapter!!.data){
            val deviceBean = itemMulti.deviceBean!!
            if(StringUtils.equalsIgnoreCase(devId,deviceBean.devId)){
                //改变设备在线状态
                deviceBean.setIsOnline(online)
                //刷新列表
                deviceadapter?.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * 当设备的网络状态发生变化时，会触发该回调
     *
     * @param devId 设备id
     * @param status 网络状态，为true表示设备在线
     *
     */
    override fun onNetworkStatusChanged(devId: String?, status: Boolean) {

    }

    /**
     * 当设备基本信息更变时，如：dpName等，会触发该回调
     *
     * @param devId 设备id
     *
     */
    override fun onDevInfoUpdate(devId: String?) {
        // Only the device id is broadcast here, under the "online" action.
        val intent = Intent("com.android.device.online")
        intent.putExtra("devId",devId)
        LocalBroadcastManager.getInstance(activity!!).sendBroadcast(intent)
        if(deviceadapter!!.data == null || deviceadapter!!.data.size == 0)return
        for (itemMulti in deviceadapter!!.data){
            val deviceBean = itemMulti.deviceBean
            if(StringUtils.equalsIgnoreCase(devId,deviceBean!!.devId)){
                // The row keeps the bean it already holds; the redraw below rebinds every row from
                // its current bean.
                itemMulti.deviceBean = deviceBean
                deviceadapter?.notifyDataSetChanged()
                break
            }
        }
    }
}
