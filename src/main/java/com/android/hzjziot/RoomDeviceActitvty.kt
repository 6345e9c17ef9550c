package com.android.hzjziot

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.adapter.DeviceMultiAdapter
import com.android.hzjziot.adapter.DeviceMultipleItem
import com.android.hzjziot.view.IRoomDeviceView
import com.android.hzjziot.viewmodel.vm.RoomDeviceViewModel
import com.android.hzjziot.viewmodel.vm.i.IRoomDeviceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDevice

/**
 * The devices of the room given as "roomid" (titled with its "name"), with the device list's cards:
 * a tap opens the device's screen, the card buttons send the same commands as on the home tab, and
 * the cards follow what the devices report.
 */
class RoomDeviceActitvty : KQListActivity<IRoomDeviceViewModel, DeviceMultipleItem>(),
    IRoomDeviceView<DeviceMultipleItem>, IDevListener {

    /**
     * Devices with a registered listener, by devId; each is destroyed in onDestroy.
     */
    private val listened = HashMap<String, ITuyaDevice>()

    override fun createViewModel(): IBaseViewModel = RoomDeviceViewModel(this)

    /**
     * 0 when the extra is missing.
     */
    override fun getRoomID(): Long = intent.getLongExtra("roomid", 0L)

    override fun setCenterTitle(): String = intent.getStringExtra("name") ?: ""

    /**
     * The room's devices load whole; load-more is off.
     */
    override fun isLoadingMoreEnable(): Boolean = false

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        val adapter = DeviceMultiAdapter(mutableListOf())
        val speeds = listOf(R.id.speed_tv, R.id.speed1_tv, R.id.speed2_tv, R.id.speed3_tv)
        adapter.addChildClickViewIds(R.id.switch_tv, R.id.swipe_layout, *speeds.toIntArray())
        adapter.setOnItemClickListener { _, _, i ->
            val bean = adapter.getItem(i).deviceBean
            // Only Wi-Fi devices with a product in ROUTES open a screen; other taps do nothing.
            val route = ROUTES[bean.productId]
            if (bean.isWifiDevice && route != null)
                ARouter.getInstance().build(route).withString("deviceID", bean.devId).navigation()
        }
        // As on the home tab: types 1, 2 and 9 send speeds "1".."4" (sleep first) on dp 2, or dp 4
        // for type 9; type 3 sends "1".."3" on dp 2 and switches auto/manual on dp 25.
        adapter.setOnItemChildClickListener { _, view: View, i ->
            val type = adapter.getItemViewType(i)
            val bean = adapter.getItem(i).deviceBean
            val dps = bean.dps
            val cmd = JSONObject()
            // Other card types send nothing from their buttons.
            if (type !in listOf(1, 2, 3, 9)) return@setOnItemChildClickListener
            when {
                // Toggles power on dp 1, only when the device reports that dp.
                view.id == R.id.switch_tv && dps.containsKey("1") -> cmd["1"] = !(dps["1"] as Boolean)
                view.id == R.id.swipe_layout && type == 3 && dps.containsKey("25") ->
                    cmd["25"] = if (!StringUtils.equalsIgnoreCase(dps["25"] as String, "0")) "0" else "1"
                // E.g. speed2_tv is index 2: it sends "3" for types 1, 2 and 9 and "2" for type 3;
                // type 3's speed_tv sends nothing.
                view.id in speeds && !(type == 3 && view.id == R.id.speed_tv) ->
                    cmd[if (type == 9) "4" else "2"] = (speeds.indexOf(view.id) + if (type == 3) 0 else 1).toString()
            }
            // Nothing is published when no branch matched.
            if (cmd.isNotEmpty()) viewModel?.pubLishDPs(bean.devId, cmd.toJSONString())
        }
        return adapter
    }

    override fun onNetResponseSuccess(data: MutableList<DeviceMultipleItem>?, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        data?.forEach {
            val id = it.deviceBean.devId
            // One listener per device, even though the list reloads after every report.
            if (!listened.containsKey(id)) listened[id] = TuyaHomeSdk.newDeviceInstance(id).apply { registerDevListener(this@RoomDeviceActitvty) }
        }
    }

    override fun onDestroy() {
        // Releases every device instance registered in onNetResponseSuccess.
        listened.values.forEach { it.onDestroy() }
        super.onDestroy()
    }

    // Whatever a device reports, the room's cards are read again from the SDK's cache.
    override fun onDpUpdate(devId: String, dpStr: String) = getNewDataFromNet()

    override fun onRemoved(devId: String) = getNewDataFromNet()

    override fun onStatusChanged(devId: String, online: Boolean) = getNewDataFromNet()

    /**
     * Network changes alone do not reload the cards.
     */
    override fun onNetworkStatusChanged(devId: String, status: Boolean) {}

    override fun onDevInfoUpdate(devId: String) = getNewDataFromNet()

    /**
     * A product missing from ROUTES opens nothing on tap.
     */
    companion object {
        /** The device screen of each product, as the home tab's device list opens them. */
        private val ROUTES = mapOf(
            "yjxieojeb2pasdiq" to "/WindWifi120/aty", "q8ta0lfssuhh9zye" to "/DeteWifi3QHCHO/aty",
            "izy7vnqyqvtaikio" to "/DeteWifi3QCo2/aty", "j40ed7uwjvqm2sou" to "/DeteWifiHUA6/aty",
            "6gfwnl3wu3gnefw2" to "/DeteWifiHCHO/aty", "ofige1pdwvzdv1ta" to "/WindWifijinghua/aty",
            "y2ht00yyehccmatj" to "/DeteWifiCo2/aty", "55hatpmbqsarxhva" to "/DeteWifi3QPM/aty",
            "qbqggse2dxxtqzof" to "/WindWifi007A/aty", "ohqaqkfteokhxsfh" to "/WindWifi320A/aty",
            "i9xp5vbwoahqyylf" to "/DeteWifiHUA4PH/aty", "9npoezaufns6quhx" to "/DeteWifiPM25/aty",
            "je6dqsddygfhlllh" to "/DeteWifiHUA4/aty"
        )
    }
}
