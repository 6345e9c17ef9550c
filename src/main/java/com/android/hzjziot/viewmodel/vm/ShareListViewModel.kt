/*
 * Builds the device list for the screen from the devices shared into the saved home, and forwards
 * control commands and share removals to the device SDK. requestNetData reads the home id from
 * preferences and fetches that home's details. It then maps each shared device's product id to a
 * list item type and hands the list to the view. The view's device listeners are dropped and
 * registered again around each load. pubLishDPs and deleteDevice each report their outcome back
 * through the view, as snack messages or a row removal.
 */
package com.android.hzjziot.viewmodel.vm

import com.android.baselibrary.utils.SpUtils
import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.adapter.DeviceMultipleItem
import com.android.hzjziot.view.IShareListView
import com.android.hzjziot.viewmodel.vm.i.IShareListViewModel
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * Holds no state of its own; every request goes through the SDK, and its answer is passed to the
 * view given in the constructor.
 */
class ShareListViewModel constructor(view:IShareListView<DeviceMultipleItem>) : BaseViewModel<IShareListView<DeviceMultipleItem>>(view), IShareListViewModel {

    override fun requestNetData(pages: Int, isLoadMore: Boolean) {
        // Without a logged-in user no request is sent, and the view gets a fixed error with code
        // 400, so a paging load still gets an answer.
        if (TuyaHomeSdk.getUserInstance().isLogin) {
            // Falls back to -1 when no home has been stored; that id is still passed to the SDK,
            // and a failed lookup comes back through onError.
            val current_home_id:Long= SpUtils.get(view.context(), "HOMEID", -1L) as Long
            TuyaHomeSdk.newHomeInstance(current_home_id).getHomeDetail(object : ITuyaHomeResultCallback {
                override fun onSuccess(bean: HomeBean) {
                    val list = ArrayList<DeviceMultipleItem>()
                    // Only the home's shared devices are listed; its own devices are not read
                    // here.
                    val devices:MutableList<DeviceBean> = bean.sharedDeviceList
                    if (devices.isNotEmpty()) {
                        // The view is told to drop its listeners for these devices before they are
                        // registered again further down.
                        view.unregisterDeviceListenr(devices)
                        for (dev in devices) {
                            // Each known product id picks one fixed item type for the adapter, and
                            // an id not listed falls to DEVICE_ELSE, so every device yields
                            // exactly one item and the list keeps the SDK's order; the continue in
                            // each branch only moves on to the next device.
                            when (dev.productId) {
                                //移动插座
                                "yjxieojeb2pasdiq" -> {
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_NEWWIND_120, dev))
                                    continue
                                }
                                "q8ta0lfssuhh9zye" -> {
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_3Q_HCHO_DETECTOR, dev))
                                    continue
                                }
                                //圣诞灯
                                "izy7vnqyqvtaikio" -> {
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_3Q_CO2_DETECTOR, dev))
                                    continue
                                }
                                "j40ed7uwjvqm2sou" ->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_DETECTOR_6, dev))
                                    continue
                                }
                                "6gfwnl3wu3gnefw2" ->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.HCVO_DEVICE_DETECTOR, dev))
                                    continue
                                }

                                "ofige1pdwvzdv1ta" ->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_JINGHUA, dev))
                                    continue
                                }

                                "55hatpmbqsarxhva" ->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_3Q_PM25_DETECTOR, dev))
                                    continue
                                }
                                //超声波
                                "y2ht00yyehccmatj" ->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.CO2_DEVICE_DETECTOR, dev))
                                    continue
                                }
                                //蓝牙数字传感器
                                "i9xp5vbwoahqyylf"->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_4PH_DETECTOR, dev))
                                    continue
                                }
                                //风扇
                                "qbqggse2dxxtqzof"->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_NEWWIND_007, dev))
                                    continue
                                }

                                //智能膜云
                                "ohqaqkfteokhxsfh" ->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_NEWWIND_320, dev))
                                    continue
                                }
                                //智能烟感
                                "9npoezaufns6quhx" ->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.PM_DEVICE_DETECTOR, dev))
                                    continue
                                }
                                //智能法兰
                                "je6dqsddygfhlllh" ->{
                                    list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_DETECTOR_4, dev))
                                    continue
                                }
                                else -> list.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_ELSE, dev))
                            }
                        }
                    }
                    // Logs the raw shared device list as JSON.
                    Logger.json(Gson().toJson(bean.sharedDeviceList))
                    // Registration runs even when the list is empty, and it comes before the view
                    // receives the items.
                    view.registerDeviceLister(devices)
                    // isLoadMore is passed through unchanged; pages plays no part in this request,
                    // so the whole list is delivered each time.
                    view.onNetResponseSuccess(list, isLoadMore)
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    // The SDK's error code is dropped, and 400 is reported with the SDK's message.
                    view.onResponseError(errorMsg,400, isLoadMore)
                }
            })
        } else {
            view.onResponseError("失败",400, isLoadMore)
        }
    }

    /**
     * Sends the given JSON string of data points to one device; the view shows a fixed success or
     * failure snack, and nothing is retried.
     */
    override fun pubLishDPs(devId: String, toJSONString: String) {
        TuyaHomeSdk.newDeviceInstance(devId).publishDps(toJSONString, object : IResultCallback {
            override fun onError(code: String, error: String) {
                view.showSnackErrorMessage("指令发送失败")
            }

            override fun onSuccess() {
                view.showSnackSuccessMessage("指令发送成功")
            }
        })
    }

    /**
     * Removes a device share this user received; position is used only on success, so the view can
     * drop that row, while on failure the SDK's error text is shown and the list stays as it was.
     */
    override fun deleteDevice(devId: String,position:Int) {
        TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId,object :IResultCallback{
            override fun onError(code: String?, error: String) {
                view.showSnackErrorMessage(error)
            }

            override fun onSuccess() {
                view.removeDevice(position)
            }
        })
    }

}
