/*
 * Shares one device with another account inside the home whose id is stored under "HOMEID". On
 * success it closes AddShareUserActivity and sends a local broadcast with the action
 * "com.android.addshare.user" so that listeners can reload. On failure it shows the SDK's error
 * message.
 */
package com.android.hzjziot.viewmodel.vm

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.utils.SpUtils
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.ui.activity.AddShareUserActivity
import com.android.hzjziot.view.IAddShareUserView
import com.android.hzjziot.viewmodel.vm.i.IAddShareUserViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class AddShareUserViewModel(view: IAddShareUserView) :
    BaseViewModel<IAddShareUserView>(view),
    IAddShareUserViewModel {
    override fun addShareUser(deviceID: String, account: String) {
        // A blank account stops before any SDK call is made.
        if (StringUtils.isSpace(account)) {
            view.showSnackWarningMessage(view.context().getString(R.string.device_share_aconunt))
            return
        }

        // Falls back to 0L when no home id has been stored.
        val homeId = SpUtils.get(view.context(), "HOMEID", 0L) as Long

        // The SDK call takes a list, so the single device is wrapped in one.
        val devices: MutableList<String> = ArrayList()
        devices.add(deviceID)

        TuyaHomeSdk.getDeviceShareInstance()
            .addShareWithHomeId(homeId,
                "86",
                account,
                devices,
                object : ITuyaResultCallback<SharedUserInfoBean> {
                    override fun onError(errorCode: String, errorMsg: String) {
                        // Only the message is shown; errorCode is ignored.
                        view.showSnackErrorMessage(errorMsg)
                    }

                    override fun onSuccess(sharedUserInfoBean: SharedUserInfoBean?) {
                        // The activity finishes first and the broadcast follows, both on the
                        // success path only.
                        BaseApplication.finishActivity(AddShareUserActivity::class.java)
                        // Notify listeners that the shared user list changed
                        LocalBroadcastManager.getInstance(view.context()).sendBroadcast(Intent("com.android.addshare.user"))
                    }
                })

    }
}
