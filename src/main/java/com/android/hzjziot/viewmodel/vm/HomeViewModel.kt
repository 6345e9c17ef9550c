/*
 * Drives the home screen against the Tuya home SDK and the QWeather SDK, with one preference,
 * HOMEID, holding the selected home. getHomeList lets the user pick a home from a popup, and
 * queryHomeList takes the first home without asking. Both write HOMEID and send the local
 * broadcast com.android.user.changehome. getweatherInfo and getHomeDatail read HOMEID back, so
 * their results depend on one of those writes having happened. Every SDK call is asynchronous and
 * reports to the view through callbacks.
 */
package com.android.hzjziot.viewmodel.vm

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.utils.DisplayUtil
import com.android.baselibrary.utils.SpUtils
import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.HomeAdapter
import com.android.hzjziot.view.IHomeView
import com.android.hzjziot.viewmodel.vm.i.IHomeViewModel
import com.hjq.toast.ToastUtils
import com.qweather.sdk.bean.air.AirNowBean
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.zyyoona7.popup.EasyPopup
import com.zyyoona7.popup.YGravity

class HomeViewModel(view: IHomeView) : BaseViewModel<IHomeView?>(view), IHomeViewModel {
    override fun getHomeList() {
        // The loading snackbar is dismissed on both success and error, before anything else is
        // shown.
        view!!.showSnackLoadingMessage("获取数据...")
        TuyaHomeSdk.getHomeManagerInstance()
            .queryHomeList(object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>) {
                    view!!.dismissSnackBar()
                    showHomeList(homeBeans)
                }

                override fun onError(errorCode: String, error: String) {
                    view!!.dismissSnackBar()
                    ToastUtils.show(error)
                    // Error code "105" sends the user back to the splash route; any other error
                    // only shows a toast.
                    if (errorCode == "105") {
                        ARouter.getInstance().build("/splash/aty").navigation()
                    }
                }
            })
    }

    /**
     * Builds a popup that lists every home. Picking a row stores that home's id as HOMEID,
     * broadcasts the change and closes the popup. The popup is 100 dp wide, dims the background to
     * 0.4 and closes on an outside touch.
     */
    private fun showHomeList(homeBeans: List<HomeBean>) {
        val contentView =
            LayoutInflater.from(view!!.context()).inflate(R.layout.home_scan_info, null)
        val pop = EasyPopup.create()
            .setContentView(contentView)
            .setFocusAndOutsideEnable(true)
            .setWidth(DisplayUtil.dp2px(view!!.context(), 100f))
            .setBackgroundDimEnable(true)
            .setDimValue(.4f)
            .apply()
        val recylist: RecyclerView = contentView.findViewById(com.android.baselibrary.R.id.home_list)
        recylist.layoutManager = LinearLayoutManager(view!!.context())
        val adapter = HomeAdapter(R.layout.home_item_list, homeBeans)
        // Inside this lambda, view is the clicked row's View and shadows the view model's view, so
        // view.context here is the row's context.
        adapter.setOnItemClickListener { adapter, view, position ->
            val homeBean = adapter.getItem(position) as HomeBean
            SpUtils.put(view.context, "HOMEID", homeBean.homeId)
            LocalBroadcastManager.getInstance(view.context)
                .sendBroadcast(Intent("com.android.user.changehome"))
            pop.dismiss()
        }
        recylist.adapter = adapter
        // Shown below the view's title view, with no horizontal offset and a vertical offset of 20
        // dp.
        pop.showAtAnchorView(view!!.titleView, YGravity.BELOW, 0, DisplayUtil.dp2px(view!!.context(), 20f), 0)
    }

    /**
     * Fetches current weather and air quality for the saved home's coordinates. The two requests
     * run independently, and either may finish first.
     */
    override fun getweatherInfo() {
        val HomeID = SpUtils.get(
            view!!.context(), "HOMEID", 0L
        ) as Long
        // 0 is the default returned when HOMEID was never written, meaning no home has been
        // selected yet.
        if (HomeID == 0L) {
            ToastUtils.show("请先创建一个分组")
            return
        }
        val homebean = TuyaHomeSdk.getDataInstance().getHomeBean(HomeID)
        // If the SDK's local data has no home for this id, the method ends without any message.
        if (homebean != null) {
            // The location is sent as longitude, then latitude, joined by a comma. For example,
            // lon 120.1 and lat 30.2 give "120.1,30.2".
            QWeather.getWeatherNow(view!!.context(), homebean.lon.toString() + "," + homebean.lat,
                object : QWeather.OnResultWeatherNowListener {
                    override fun onError(e: Throwable) {
                        view!!.showSnackErrorMessage("获取天气失败")
                        Log.i("SmartApp", "failed code: " + e.message)
                    }

                    override fun onSuccess(weatherBean: WeatherNowBean) {
                        // Only a response whose code matches Code.OK, ignoring case, reaches the
                        // view; any other code is only logged.
                        if (Code.OK.code.equals(weatherBean.code, ignoreCase = true)) {
                            // The view may have detached while the request ran, so data is pushed
                            // only while it is still attached.
                            if (isViewAttached) {
                                view!!.setWeatherInfo(weatherBean.now)
                            }
                        } else {
                            val errorCode =
                                Code.toEnum(weatherBean.code)
                            Log.i("SmartApp", "failed code: $errorCode")
                        }
                    }
                })
            QWeather.getAirNow(
                view!!.context(),
                homebean.lon.toString() + "," + homebean.lat,
                Lang.ZH_HANS,
                object : QWeather.OnResultAirNowListener {
                    // A failed air-quality request is only logged and shows nothing to the user,
                    // unlike the weather request.
                    override fun onError(throwable: Throwable) {
                        Log.i("SmartApp", "failed code: " + throwable.message)
                    }

                    override fun onSuccess(airNowBean: AirNowBean) {
                        if (isViewAttached) {
                            view!!.setPminfo(airNowBean)
                        }
                    }
                })
        }
    }

    /**
     * Selects the first home in the list without asking the user. If the account has no homes, it
     * calls homeIsEmpty and leaves HOMEID unchanged.
     */
    override fun queryHomeList() {
        TuyaHomeSdk.getHomeManagerInstance()
            .queryHomeList(object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>) {
                    if (homeBeans.isEmpty()) {
                        view!!.homeIsEmpty()
                    } else {
                        // HOMEID is written before the broadcast is sent, so it already holds the
                        // first home's id when the broadcast goes out.
                        SpUtils.put(
                            view!!.context(),
                            "HOMEID",
                            homeBeans[0].homeId
                        )
                        LocalBroadcastManager.getInstance(view!!.context())
                            .sendBroadcast(Intent("com.android.user.changehome"))
                    }
                }

                override fun onError(errorCode: String, error: String) {
                    ToastUtils.show(error)
                    if (errorCode == "105") {
                        ARouter.getInstance().build("/splash/aty").navigation()
                    }
                }
            })
    }

    /**
     * Loads the full details of the home stored in HOMEID through a new home instance and hands
     * the HomeBean to the view. An SDK error is shown as a snackbar with the SDK's message.
     */
    override fun getHomeDatail() {
        val HomeID = SpUtils.get(
            view!!.context(), "HOMEID", 0L
        ) as Long
        val homeInstance = TuyaHomeSdk.newHomeInstance(HomeID)
        homeInstance.getHomeDetail(object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {
                view!!.returnHomeBean(bean)
            }

            override fun onError(errorCode: String, errorMsg: String) {
                view!!.showSnackErrorMessage(errorMsg)
            }
        })
    }

}
