/*
 * Asks the user to confirm logging out, then logs out through the Tuya user SDK. On success it
 * removes the saved HOMEID and routes to the splash screen. On failure it shows a toast with the
 * SDK's message and stays on the current screen.
 */
package com.android.hzjziot.viewmodel.vm

import android.app.AlertDialog

import com.android.baselibrary.utils.SpUtils
import com.android.baselibrary.viewmodel.BaseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.android.hzjziot.R
import com.android.hzjziot.view.ISetView
import com.android.hzjziot.viewmodel.vm.i.ISetViewModel
import com.hjq.toast.ToastUtils
import com.tuya.smart.android.user.api.ILogoutCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk

class SetViewModel(view: ISetView?) : BaseViewModel<ISetView?>(view), ISetViewModel {
    override fun logintout() {
        val dialog =
            AlertDialog.Builder(
                view?.context()
            )
        dialog.setTitle(view?.context()?.getString(R.string.user_loginout))
        dialog.setMessage(view?.context()?.getString(R.string.user_loginout_sure))
        dialog.setPositiveButton(view?.context()?.getString(R.string.user_sure)) { dialog, which ->
            TuyaHomeSdk.getUserInstance().logout(object : ILogoutCallback {
                override fun onSuccess() {
                    // Only HOMEID is removed here; other saved values such as user_Id and username
                    // stay in place.
                    SpUtils.remove(
                        view?.context(), "HOMEID"
                    )
                    ARouter.getInstance().build("/splash/aty").navigation()
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    ToastUtils.show("退出登录失败$errorMsg")
                }
            })
        }
        // The negative button's handler is empty, so choosing it just closes the dialog without
        // logging out.
        dialog.setNegativeButton(
            view?.context()
                ?.getString(R.string.user_cancel)
        ) { dialog, which -> }
        dialog.show()
    }

}
