/*
 * Logs a user in with a phone number and password through the Tuya user SDK, then looks up the
 * account's homes to decide where to go next. A successful login stores the user id and the
 * entered name. The follow-up home query then either opens home creation or saves the first home
 * and opens the main screen. The view's login state is set to false on either failure and to true
 * once the home list arrives.
 */
package com.android.hzjziot.viewmodel.vm

import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.utils.SpUtils
import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.view.ILoginView
import com.android.hzjziot.viewmodel.vm.i.ILoginViewModel
import com.hjq.toast.ToastUtils
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

class LoginViewModel(view: ILoginView) : BaseViewModel<ILoginView?>(view), ILoginViewModel {
    override fun onLoginClick(name: String, pwd: String) {
        view!!.isLogining()
        TuyaHomeSdk.getUserInstance()
            .loginWithPhonePassword("86", name, pwd, object : ILoginCallback {
                override fun onSuccess(user: User) {
                    Log.e("tuya", "登录用户=" + user.uid)
                    SpUtils.put(view!!.context(), "user_Id", user.uid)
                    SpUtils.put(view!!.context(), "username", name)
                    queryhomeList()
                }

                override fun onError(code: String, error: String) {
                    view!!.setLoginState(false)
                    Log.e("tuya", "登录失败=$code～～$error")
                    // This one error code gets its own fixed toast; every other error shows the
                    // SDK's message.
                    if (code == "USER_MOBILE_ILLEGAL") {
                        ToastUtils.show("邮箱格式输入错误")
                    } else {
                        ToastUtils.show(error)
                    }
                }
            })
    }

    /**
     * Runs only after a successful login. An empty list routes to home creation with firstHome set
     * to 1; otherwise the first home becomes HOMEID.
     */
    private fun queryhomeList() {
        TuyaHomeSdk.getHomeManagerInstance()
            .queryHomeList(object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>) {
                    if (homeBeans.size == 0) {
                        ARouter.getInstance().build("/CreateHome/aty").withInt("firstHome", 1)
                            .navigation()
                    } else {
                        SpUtils.put(view!!.context(), "HOMEID", homeBeans[0].homeId)
                        // Also stores the home's name under a key that is its id as a string. For
                        // example, home 12345 is saved under the key "12345" with the home's name
                        // as its value.
                        SpUtils.put(
                            view!!.context(),
                            "" + homeBeans[0].homeId,
                            homeBeans[0].name
                        )
                        ARouter.getInstance().build("/main/aty").navigation()
                    }
                    // Set on both branches; a failed home query resets it.
                    view!!.setLoginState(true)
                }

                override fun onError(errorCode: String, error: String) {
                    ToastUtils.show(error)
                    view!!.setLoginState(false)
                }
            })
    }
}
