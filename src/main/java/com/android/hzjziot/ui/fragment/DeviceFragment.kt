/*
 * Shows the current home's devices in a list, turns taps on list rows into Tuya data-point
 * commands or detail-screen navigation, and keeps rows in step with live device callbacks. The
 * adapter built in getAdapter owns the rows; the fragment is registered as IDevListener on one
 * Tuya device instance per devId, kept in mDevices until unregisterDeviceListenr removes it.
 * Device callbacks edit the matching row's DeviceBean and redraw the list, and dp or info changes
 * are rebroadcast locally. Local broadcasts about binding, moving, renaming or room changes make
 * the list reload from the network. The receiver and the device listeners are both released in
 * onDestroyView.
 */
package com.android.hzjziot.ui.fragment

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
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
import com.android.hzjziot.view.IDeviceView
import com.android.hzjziot.viewmodel.vm.DeviceViewModel
import com.android.hzjziot.viewmodel.vm.i.IDeviceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * Acts as both the list screen for DeviceMultipleItem rows and the Tuya listener for every device
 * it registers, so all device callbacks for those devices land in this one object.
 */
class DeviceFragment : KQListFragment<IDeviceViewModel, DeviceMultipleItem>(),
    IDeviceView<DeviceMultipleItem>, IDevListener{

    /**
     * Every action in the filter set up in initView leads to the same full reload; any action not
     * listed in the when is ignored.
     */
    inner class RoomReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.android.user.unbindevice" -> getNewDataFromNet()
                "com.android.user.moveDevice" -> getNewDataFromNet()
                "com.android.user.deteleroom" -> getNewDataFromNet()
                "com.android.user.bindevice" -> getNewDataFromNet()
                "com.android.user.addRoom" -> getNewDataFromNet()
                "com.android.user.eidtdevicename" -> getNewDataFromNet()
            }
        }
    }

    /**
     * Null until initView finds a stored home ID, so it stays null when the fragment starts
     * without a home.
     */
    private var roomReceiver: RoomReceiver? = null

    /**
     * Builds and returns a separate new fragment with an empty argument Bundle; the instance it is
     * called on is not returned.
     */
    fun getInstance(): DeviceFragment {
        val fragment = DeviceFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    /**
     * Registers the room receiver only after the stored home ID check passes, so with no home the
     * list gets no reload broadcasts.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        //获取当前家庭ID
        val homeID = SpUtils.get(activity, "HOMEID", 0L) as Long
        if (homeID == 0L) {
            ToastUtils.show("请先创建一个分组");
            return
        }
        roomReceiver = RoomReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.android.user.unbindevice")//解绑设备
        intentFilter.addAction("com.android.user.moveDevice")//移动设备
        intentFilter.addAction("com.android.user.deteleroom")//删除分组
        intentFilter.addAction("com.android.user.bindevice")//绑定设备
        intentFilter.addAction("com.android.user.addRoom")//添加分组
        intentFilter.addAction("com.android.user.eidtdevicename")//重命名
        // Uses the local broadcast manager, so only broadcasts sent inside this app process reach
        // the receiver.
        LocalBroadcastManager.getInstance(activity!!)
            .registerReceiver(roomReceiver!!, intentFilter)
    }

    /**
     * Creates the adapter with an empty list and wires row and child taps; rows arrive later
     * through the list base class.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        adapter = DeviceMultiAdapter(mutableListOf())
        // Only views listed here raise the child-click listener below; a new control in a row
        // layout needs its id added here too.
        adapter?.addChildClickViewIds(
            R.id.switch_tv,
            R.id.swipe_layout,
            R.id.speed_tv,
            R.id.speed1_tv,
            R.id.speed2_tv,
            R.id.speed3_tv
        )
        // Row taps act only for Wi-Fi devices; taps on other devices do nothing.
        adapter?.setOnItemClickListener { adapter1, view, position ->
            val deviceMultipleItem = adapter1?.getItem(position) as DeviceMultipleItem
            val deviceBean = deviceMultipleItem.deviceBean
            if (deviceBean.isWifiDevice) {
                // Each known productId opens its own routed detail screen and passes the devId as
                // deviceID; a new product needs a branch here and a matching route.
                when (deviceBean.productId) {
                    "yjxieojeb2pasdiq" -> {
                        ARouter.getInstance().build("/WindWifi120/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "q8ta0lfssuhh9zye" -> {//HCHO检测仪
                        ARouter.getInstance().build("/DeteWifi3QHCHO/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "izy7vnqyqvtaikio" -> {//CO2检测仪
                        ARouter.getInstance().build("/DeteWifi3QCo2/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "j40ed7uwjvqm2sou" -> {//HUA6检测仪
                        ARouter.getInstance().build("/DeteWifiHUA6/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "6gfwnl3wu3gnefw2" -> {//HCHO检测仪
                        ARouter.getInstance().build("/DeteWifiHCHO/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "ofige1pdwvzdv1ta" -> {
                        ARouter.getInstance().build("/WindWifijinghua/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "y2ht00yyehccmatj" -> {//CO2检测仪
                        ARouter.getInstance().build("/DeteWifiCo2/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "55hatpmbqsarxhva" -> {//PM检测仪
                        ARouter.getInstance().build("/DeteWifi3QPM/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "qbqggse2dxxtqzof" -> {
                        ARouter.getInstance().build("/WindWifi007A/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "ohqaqkfteokhxsfh" -> {
                        ARouter.getInstance().build("/WindWifi320A/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "i9xp5vbwoahqyylf" -> {//HUA4合PH检测仪
                        ARouter.getInstance().build("/DeteWifiHUA4PH/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "9npoezaufns6quhx" -> {//PM2.5检测仪
                        ARouter.getInstance().build("/DeteWifiPM25/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    "je6dqsddygfhlllh" -> {//HUA4检测仪
                        ARouter.getInstance().build("/DeteWifiHUA4/aty")
                            .withString("deviceID", deviceBean.devId)
                            .navigation()
                    }
                    else -> {
                        // For an unknown productId the dialog offers to remove the device; only
                        // the positive button calls deleteDevice, and cancel just closes the
                        // dialog.
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(getString(R.string.user_device_unbind))
                        builder.setMessage(getString(R.string.not_device))
                        builder.setPositiveButton(getString(R.string.user_sure)) { dialog, which ->
                            viewModel?.deleteDevice(deviceBean.devId)
                        }
                        builder.setNegativeButton(getString(R.string.user_cancel)) { dialog, which -> }
                        builder.show()
                    }
                }
            }
        }

        // Commands depend on both the row's view type and the tapped view id, so the same button
        // can set a different data point or value in different row types.
        adapter?.setOnItemChildClickListener { adapter1, view, position ->
            val deviceMultipleItem = adapter1?.getItem(position) as DeviceMultipleItem
            val deviceBean = deviceMultipleItem.deviceBean
            val eqID = deviceBean.productId

            // View types other than 1, 2, 3 and 9 send nothing.
            when (adapter1.getItemViewType(position)) {
                1, 2 -> {
                    // Requires dp 1 to hold a Boolean; the command sends its inverse, for example
                    // dps {"1": true} publishes {"1":false} as a JSON string.
                    if (view.id == R.id.switch_tv) {//开关
                        val dps = deviceBean.dps
                        if (dps.containsKey("1")) {
                            val jsObj = JSONObject()
                            val pow = dps["1"] as Boolean
                            jsObj["1"] = !pow
                            viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                        }
                    } else if (view.id == R.id.speed_tv) {//调风
                        // For types 1 and 2 the four speed buttons write dp 2 with the values 1 to
                        // 4, speed_tv being 1 and speed3_tv being 4.
                        val jsObj = JSONObject()
                        jsObj["2"] = "1"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    } else if (view.id == R.id.speed1_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["2"] = "2"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    } else if (view.id == R.id.speed2_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["2"] = "3"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    } else if (view.id == R.id.speed3_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["2"] = "4"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    }
                }
                // Type 3 rows have no speed_tv branch, so their three speed buttons map to dp 2
                // values 1 to 3, one lower than in types 1 and 2.
                3 -> {
                    if (view.id == R.id.switch_tv) {//开关
                        val dps = deviceBean.dps
                        if (dps.containsKey("1")) {
                            val jsObj = JSONObject()
                            val pow = dps["1"] as Boolean
                            jsObj["1"] = !pow
                            viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                        }
                    } else if (view.id == R.id.swipe_layout) {//在"0"和"1"之间切换dp 25
                        val dps = deviceBean.dps
                        if (dps.containsKey("25")) {
                            val jsObj = JSONObject()
                            val value = dps["25"] as String
                            jsObj["25"] = if (!StringUtils.equalsIgnoreCase(value, "0")) "0" else "1"
                            viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                        }
                    } else if (view.id == R.id.speed1_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["2"] = "1"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    } else if (view.id == R.id.speed2_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["2"] = "2"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    } else if (view.id == R.id.speed3_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["2"] = "3"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    }
                }
                // Type 9 rows write fan speed to dp 4 rather than dp 2, with the values 1 to 4 as
                // in types 1 and 2.
                9 -> {
                    if (view.id == R.id.switch_tv) {//开关
                        val dps = deviceBean.dps
                        if (dps.containsKey("1")) {
                            val jsObj = JSONObject()
                            val pow = dps["1"] as Boolean
                            jsObj["1"] = !pow
                            viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                        }
                    } else if (view.id == R.id.speed_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["4"] = "1"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    } else if (view.id == R.id.speed1_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["4"] = "2"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    } else if (view.id == R.id.speed2_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["4"] = "3"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    } else if (view.id == R.id.speed3_tv) {//调风
                        val jsObj = JSONObject()
                        jsObj["4"] = "4"
                        viewModel?.pubLishDPs(deviceBean.devId, jsObj.toJSONString())
                    }
                }
            }
        }
        // The adapter is assigned at the top of this method, so it is non-null here.
        return adapter!!
    }

    /**
     * All devices arrive in one load, so paging is turned off.
     */
    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun createViewModel(): IDeviceViewModel {
        // The view model gets this fragment as its IDeviceView, which is the side that implements
        // the listener register and unregister calls below.
        return DeviceViewModel(this)
    }

    /**
     * Shared by getAdapter, the device callbacks and onDestroyView; the callbacks read its data to
     * find the row for a devId.
     */
    private var adapter: DeviceMultiAdapter? = null

    /**
     * Releases the room receiver and the device listeners, so no callback reaches this fragment
     * after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // roomReceiver is set in initView only when a home ID is stored.
        roomReceiver?.let { LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it) }
        //取消监听相应设备信息
        // Listeners are removed for the devices the list shows, which are the ones registered,
        // even when another home has become current since.
        unregisterDeviceListenr(adapter?.data?.map { it.deviceBean }?.toMutableList())
    }

    /**
     * Rebroadcasts the raw dp JSON to other local listeners first, then merges it into the
     * matching row.
     */
    override fun onDpUpdate(devId: String, dpStr: String) {//dp
        //发送dp变化广播
        val intent = Intent("com.android.device.dpchange")
        intent.putExtra("devId", devId)
        intent.putExtra("dp", dpStr)
        LocalBroadcastManager.getInstance(activity!!).sendBroadcast(intent)
        //刷新相应的adapter
        val list = adapter?.data
        // With no rows the broadcast has already gone out and nothing else is done.
        if (list == null || list.size == 0) return
        for (item in list) {
            val deviceBean = item.deviceBean
            // Device ids are compared case-insensitively and only the first matching row is
            // updated.
            if (StringUtils.equalsIgnoreCase(devId, deviceBean.devId)) {
                val jsObj = JSON.parseObject(dpStr)
                val dps = deviceBean.dps
                // Merges key by key, so keys missing from dpStr keep their old values; dps {"1":
                // true, "2": "1"} plus {"2": "3"} gives {"1": true, "2": "3"}.
                dps.putAll(jsObj)
                deviceBean.dps = dps
                item.deviceBean = deviceBean
                // Redraws the whole list rather than the single changed row.
                adapter?.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Any removal reloads the full list instead of dropping the single row.
     */
    override fun onRemoved(devId: String?) {//移除时候更新
        getNewDataFromNet()
    }

    /**
     * Only the online flag of the first row with a matching devId changes; the rest of its data
     * stays as it was.
     */
    override fun onStatusChanged(devId: String, online: Boolean) {
        val list = adapter?.data
        for (item in list!!) {
            val deviceBean = item.deviceBean
            if (StringUtils.equalsIgnoreCase(devId, deviceBean.devId)) {
                deviceBean.isOnline = online
                adapter?.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Network status changes are ignored.
     */
    override fun onNetworkStatusChanged(devId: String, status: Boolean) {

    }

    /**
     * Sends the devId on the device online action so other local listeners can refresh, then
     * redraws the list for the matching row.
     */
    override fun onDevInfoUpdate(devId: String) {//刷新单个设备
        //发送设备更新广播
        Log.e("rrrr", "$devId 设备更新了");
        val intent = Intent("com.android.device.online")
        intent.putExtra("devId", devId)
        LocalBroadcastManager.getInstance(activity!!).sendBroadcast(intent)
        //刷新相应的adapter
        val list = adapter?.data
        for (item in list!!) {
            val deviceBean = item.deviceBean
            if (StringUtils.equalsIgnoreCase(devId, deviceBean.devId)) {
                // The row keeps the same DeviceBean object, so the visible change comes from the
                // redraw that follows.
                item.deviceBean = deviceBean
                adapter?.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Holds the instance created last in the registration loop; the map below is what keeps each
     * instance.
     */
    private lateinit var mDevice: ITuyaDevice
    /**
     * Maps each devId to the Tuya device instance that registered this fragment, so unregistering
     * reaches that same instance.
     */
    private val mDevices = HashMap<String, ITuyaDevice>()

    //监听每个设备
    override fun registerDeviceLister(deviceBeans: MutableList<DeviceBean>?) {
        // Returns at once for a null or empty list, so no instance is created.
        if (deviceBeans == null || deviceBeans.size == 0) return
        for (deviceBean in deviceBeans) {
            // Creates a new device instance for each devId and registers this fragment on it
            // before storing it by devId.
            mDevice = TuyaHomeSdk.newDeviceInstance(deviceBean.devId)
            mDevice.registerDevListener(this)
            mDevices[deviceBean.devId] = mDevice
        }
    }

    //取消监听每个设备
    override fun unregisterDeviceListenr(deviceBeans: MutableList<DeviceBean>?) {
        // Null or empty lists return at once; ids not in the map are skipped, since remove returns
        // null for them.
        if (deviceBeans == null || deviceBeans.size == 0) return
        for (deviceBean in deviceBeans) {
            // unRegisterDevListener is called on the instance that registered for that devId.
            mDevices.remove(deviceBean.devId)?.unRegisterDevListener()
        }
    }

}
