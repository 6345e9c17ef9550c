/*
 * Builds the device list for one room and sends commands to single devices through the Tuya SDK.
 * requestNetData reads the room's devices from the SDK's local data for the view's roomID. It
 * wraps each device in a DeviceMultipleItem whose type is chosen by product id and hands the whole
 * list to the view in one call. pubLishDPs is independent of the list and reports only success or
 * failure to the view.
 */
package com.android.hzjziot.viewmodel.vm

import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.adapter.DeviceMultipleItem
import com.android.hzjziot.view.IRoomDeviceView
import com.android.hzjziot.viewmodel.vm.i.IRoomDeviceViewModel
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback

class RoomDeviceViewModel(view: IRoomDeviceView<DeviceMultipleItem>) :
    BaseViewModel<IRoomDeviceView<DeviceMultipleItem>?>(
        view
    ), IRoomDeviceViewModel {
    /**
     * Runs synchronously, with no network callback. pages is not used, and isLoadMore is only
     * passed back to the view, so every call delivers the room's full device list.
     */
    override fun requestNetData(pages: Int, isLoadMore: Boolean) {
        val list = TuyaHomeSdk.getDataInstance().getRoomDeviceList(
            view!!.roomID
        )
        val items: MutableList<DeviceMultipleItem> = ArrayList()
        // An empty room skips the loop, and the view still receives an empty list.
        if (!list.isEmpty()) {
            // Each device yields exactly one item, in list order, so items has the same size and
            // order as list. A product id that matches no branch falls through to DEVICE_ELSE.
            for (bean in list) {
                // The product id decides the item view type; unknown products get -1
                when (bean.productId) {
                    "ofige1pdwvzdv1ta" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_JINGHUA, bean
                        )
                    )
                    "y2ht00yyehccmatj" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.CO2_DEVICE_DETECTOR, bean
                        )
                    )
                    "je6dqsddygfhlllh" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_DETECTOR_4, bean
                        )
                    )
                    "6gfwnl3wu3gnefw2" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.HCVO_DEVICE_DETECTOR, bean
                        )
                    )
                    "55hatpmbqsarxhva" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_3Q_PM25_DETECTOR, bean
                        )
                    )
                    "9npoezaufns6quhx" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.PM_DEVICE_DETECTOR, bean
                        )
                    )
                    "izy7vnqyqvtaikio" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_3Q_CO2_DETECTOR, bean
                        )
                    )
                    "yjxieojeb2pasdiq" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_NEWWIND_120, bean
                        )
                    )
                    "i9xp5vbwoahqyylf" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_4PH_DETECTOR, bean
                        )
                    )
                    "qbqggse2dxxtqzof" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_NEWWIND_007, bean
                        )
                    )
                    "j40ed7uwjvqm2sou" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_DETECTOR_6, bean
                        )
                    )
                    "q8ta0lfssuhh9zye" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_3Q_HCHO_DETECTOR, bean
                        )
                    )
                    "ohqaqkfteokhxsfh" -> items.add(
                        DeviceMultipleItem(
                            DeviceMultipleItem.DEVICE_NEWWIND_320, bean
                        )
                    )
                    else -> items.add(DeviceMultipleItem(DeviceMultipleItem.DEVICE_ELSE, bean))
                }
            }
        }
        // Logs the raw SDK device list as JSON, not the wrapped items.
        Logger.json(Gson().toJson(list))
        view!!.onNetResponseSuccess(items, isLoadMore)
    }

    /**
     * dps is passed to the device unchanged as a string. The only result is a success or failure
     * snackbar; the SDK's error code and message are not shown.
     */
    override fun pubLishDPs(devId: String, dps: String) {
        val device = TuyaHomeSdk.newDeviceInstance(devId)
        device.publishDps(dps, object : IResultCallback {
            override fun onError(code: String, error: String) {
                view!!.showSnackErrorMessage("指令发送失败")
            }

            override fun onSuccess() {
                view!!.showSnackSuccessMessage("指令发送成功")
            }
        })
    }

}
