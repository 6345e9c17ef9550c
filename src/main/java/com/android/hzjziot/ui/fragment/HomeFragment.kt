/*
 * Shows the current home's dashboard: title, weather and air readings, and a three-tab pager of
 * device, room and share pages, or a create-home layout when there is no home. initView registers
 * a local broadcast receiver for home events, then asks the view model for either the home list or
 * the home detail, depending on a stored home-ID flag. The view model answers through homeIsEmpty
 * or returnHomeBean, and returnHomeBean asks for weather, which later arrives in setWeatherInfo
 * and setPminfo. The receiver registered in initView is unregistered in onDestroyView, both
 * through the activity's LocalBroadcastManager.
 */
package com.android.hzjziot.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.BaseFragment
import com.android.baselibrary.utils.SpUtils
import com.android.baselibrary.utils.StatusBarUtil
import com.android.baselibrary.utils.UIUtils
import com.android.hzjziot.R
import com.android.hzjziot.adapter.MyPagerAdapter
import com.android.hzjziot.view.IHomeView
import com.android.hzjziot.viewmodel.vm.HomeViewModel
import com.android.hzjziot.viewmodel.vm.i.IHomeViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import com.qweather.sdk.bean.air.AirNowBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceStatusListener
import com.tuya.smart.home.sdk.bean.HomeBean
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseFragment<IHomeViewModel>(), IHomeView, ITuyaHomeDeviceStatusListener {

    // Created and registered in initView and unregistered in onDestroyView; both steps assert it
    // is non-null, so initView must run first.
    private var homeReceiver: HomeReceiver? = null
    private var mAdapter: MyPagerAdapter? = null
    private var mTf: Typeface? = null
    // Replaced with a new list on each returnHomeBean, while mTitles is cleared in place; both
    // lists stay index-aligned as tab title and page.
    private var mFragments = ArrayList<Fragment>()
    private var mTitles = ArrayList<String>()

    override fun initView(rootView: View) {
        StatusBarUtil.immersive(activity)
        StatusBarUtil.setPadding(activity, id_toolbar)
        // The font asset is applied only to she_tv, the temperature text set in setWeatherInfo.
        mTf = Typeface.createFromAsset(activity?.assets, "otft.ttf")
        she_tv.typeface = mTf
        homeReceiver = HomeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.android.user.changehome")
        intentFilter.addAction("com.android.user.addhome")
        intentFilter.addAction("com.android.user.deltelhome")
        intentFilter.addAction("com.android.user.moveDevice")
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(homeReceiver!!, intentFilter)
        // When the flag reports no usable home ID, the home list is queried first; otherwise the
        // stored home's detail is loaded directly.
        if (!SpUtils.gethomeIDIsEnable(activity)) {
            viewModel?.queryHomeList()
        } else {
            viewModel?.getHomeDatail()
        }
        img_add.setOnClickListener {
            // Both location permissions are requested together, and the device type screen opens
            // only when all of them are granted.
            XXPermissions.with(this)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) ARouter.getInstance()
                            .build("/DeviceType/aty").navigation()
                        else {
                            // On a partial grant the user gets a toast and stays on this screen.
                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // When the denial is permanent, a toast is shown and the system permission
                        // settings page is opened for the denied permissions.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予录音和日历权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            ToastUtils.show("获取录音和日历权限失败")
                        }
                    }
                })
        }
        icon_add_room.setOnClickListener {
            // The room list needs a stored home ID; without one a warning snack asks the user to
            // create a home.
            if (SpUtils.gethomeIDIsEnable(activity)) ARouter.getInstance().build("/RoomList/aty").navigation()
            else
                showSnackWarningMessage(getString(R.string.create_home_tint))
        }
        tv_title.setOnClickListener {
            // A title tap asks the view model for the home list; the same view is handed out by
            // getTitleView.
            viewModel?.getHomeList()
        }
        btn_empty.setOnClickListener {
            ARouter.getInstance().build("/CreateHome/aty").navigation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun createViewModel(): IHomeViewModel? {
        return HomeViewModel(this)
    }

    override fun setPminfo(airNow: AirNowBean?) {
        // Returns early when detached or finishing, since the drawable lookups below need a live
        // activity.
        if (activity == null)
            return
        if (activity!!.isFinishing) {
            return
        }
        // A null airNow or a non-numeric field throws here, before any view is touched.
        val aqiValue = Integer.parseInt(airNow!!.now.aqi)
        val pmValue = Integer.parseInt(airNow.now.pm2p5)
        val pm10Value = Integer.parseInt(airNow.now.pm10)
        pm_tv.text = airNow.now.pm2p5
        pm10_tv.text = airNow.now.pm10
        // Only the AQI drives the ring animation; the other fields show their raw strings.
        cycle_progress.setAnimator(aqiValue)
        cycle_progress.startAnimator()
        o3_tv.text = airNow.now.o3
        // PM2.5 bands: 0–50 green, 51–100 blue, 101–150 yellow, above 150 red; e.g. 120 gets
        // yellow. A negative value matches no band and keeps the previous icon.
        if (pmValue in 0..50) {
            pm_tv.setCompoundDrawables(
                null, null,
                UIUtils.getCompoundDrawables(activity, R.mipmap.icon_dian_green), null
            )
        }
        if (pmValue > 50 && pmValue <= 100) {
            pm_tv.setCompoundDrawables(
                null, null,
                UIUtils.getCompoundDrawables(activity, R.mipmap.icon_dian_blue), null
            )
        }
        if (pmValue > 100 && pmValue <= 150) {
            pm_tv.setCompoundDrawables(
                null, null,
                UIUtils.getCompoundDrawables(activity, R.mipmap.icon_dian_yellow), null
            )
        }
        if (pmValue > 150) {
            pm_tv.setCompoundDrawables(
                null, null,
                UIUtils.getCompoundDrawables(activity, R.mipmap.icon_dian_red), null
            )
        }
        // PM10 bands are wider: 0–50 green, 51–150 blue, 151–250 yellow, above 250 red; e.g. 120
        // gets blue, where the same PM2.5 value gets yellow.
        if (pm10Value in 0..50) {
            pm10_tv.setCompoundDrawables(
                null, null,
                UIUtils.getCompoundDrawables(activity, R.mipmap.icon_dian_green), null
            )
        }
        if (pm10Value > 50 && pm10Value <= 150) {
            pm10_tv.setCompoundDrawables(
                null, null,
                UIUtils.getCompoundDrawables(activity, R.mipmap.icon_dian_blue), null
            )
        }
        if (pm10Value > 150 && pm10Value <= 250) {
            pm10_tv.setCompoundDrawables(
                null, null,
                UIUtils.getCompoundDrawables(activity, R.mipmap.icon_dian_yellow), null
            )
        }
        if (pm10Value > 250) {
            pm10_tv.setCompoundDrawables(
                null, null,
                UIUtils.getCompoundDrawables(activity, R.mipmap.icon_dian_red), null
            )
        }
    }

    override fun setWeatherInfo(weather: WeatherNowBean.NowBaseBean) {
        // Condition text and wind direction are joined with one space.
        tv_weather.text = weather.text + " " + weather.windDir
        she_tv.text = weather.temp + " "
        shidu_tv.text = weather.humidity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView so the activity-scoped manager stops delivering
        // to this view.
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(homeReceiver!!)
    }

    override fun onDeviceInfoUpdate(devId: String?) {
    }

    // Data point updates are only logged.
    override fun onDeviceDpUpdate(devId: String, dpStr: String) {
        Logger.e("$devId ~~~~%%%%%%%%~~~~~~$dpStr")
    }

    override fun onDeviceStatusChanged(devId: String?, online: Boolean) {
    }

    override fun homeIsEmpty() {

        // returnHomeBean reverses these three visibility changes when a home arrives.
        lay_create.visibility = View.VISIBLE
        lay_home.visibility = View.GONE
        tv_title.visibility = View.GONE
    }

    override fun getTitleView(): View {
        return tv_title
    }

    override fun returnHomeBean(bean: HomeBean) {
        // Weather is requested each time a home is delivered, so receiver-triggered reloads also
        // refresh the weather and air fields.
        viewModel?.getweatherInfo()
        tv_title.text = bean.name + " "
        tv_title.setCompoundDrawables(
            null, null,
            UIUtils.getCompoundDrawables(activity, R.mipmap.icon_right_home), null
        )
        // geoName is split on the middle dot and its first segment is shown, e.g. "A·B" shows "A";
        // a name without the dot is shown whole, and a null geoName leaves tv_name unchanged.
        val regex = Regex("·")
        val strings = bean.geoName?.split(regex)
        if (!strings.isNullOrEmpty())
            tv_name.text = strings[0]
        lay_create.visibility = View.GONE
        lay_home.visibility = View.VISIBLE
        tv_title.visibility = View.VISIBLE
        mTitles.clear()
        mFragments = ArrayList()
        mTitles.add(getString(R.string.All_device))
        mTitles.add(getString(R.string.room_title))
        mTitles.add(getString(R.string.share_device))

        // The three pages are added in the same order as the titles above: device, room, share.
        var fragment: Fragment? = DeviceFragment().getInstance()
        mFragments.add(fragment!!)
        fragment = RoomFragment().getInstance()
        mFragments.add(fragment!!)
        fragment = ShareFragment().getInstance()
        mFragments.add(fragment!!)
        // The child fragment manager nests the pages in this fragment's lifecycle.
        mAdapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        vp.adapter = mAdapter
        // A limit of 3 keeps all three pages alive while switching tabs.
        vp.offscreenPageLimit = 3
        // Bound after the adapter is set, so the tab strip reads titles and page count from it.
        tl_9.setViewPager(vp)
    }

    inner class HomeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every action except deltelhome reloads the home detail; deltelhome rechecks the
            // stored flag as initView does, falling back to the home list when no home ID is left.
            when (intent.action) {
                "com.android.user.changehome", "com.android.user.moveDevice" -> {
                    Logger.d("接受广播")
                    viewModel?.getHomeDatail()
                }
                "com.android.user.addhome" -> {
                    Logger.d("接受广播")
                    viewModel?.getHomeDatail()
                }
                "com.android.user.deltelhome" -> {
                    if (!SpUtils.gethomeIDIsEnable(activity)) viewModel?.queryHomeList()
                    else viewModel?.getHomeDatail()

                }
            }
        }
    }

}
