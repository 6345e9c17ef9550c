/*
 * Fetches the condition operations for one device from the Tuya scene manager and hands them to
 * the view. An empty result ends silently, and an error shows its message.
 */
package com.android.hzjziot.viewmodel.vm

import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.view.IDeviceConDPValueView
import com.android.hzjziot.viewmodel.vm.i.IDeviceConDPValueViewModel
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class DeviceConDPValueViewModel(view: IDeviceConDPValueView) : BaseViewModel<IDeviceConDPValueView>(
    view
), IDeviceConDPValueViewModel {
    override fun getDpTask(deviceId: String) {
        TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(
            deviceId,
            object : ITuyaResultCallback<List<TaskListBean>> {
                override fun onSuccess(result: List<TaskListBean>) {

                    // Every successful result is logged as JSON before any check runs.
                    Logger.json(Gson().toJson(result))

                    // With an empty list the view receives neither tasks nor an error.
                    if (result.isEmpty()) {
                        return
                    }

                    view.returnTaskList(result)
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    // Only the message is shown; errorCode is not used.
                    view.showSnackErrorMessage(errorMessage)
                }
            })
    }
}
