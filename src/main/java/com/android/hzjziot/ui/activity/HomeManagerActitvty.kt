/*
 * Shows the user's homes in a list and keeps that list current. initView sets up the list and
 * fetches it once. initListener hooks the Tuya home change callbacks and the add button, and a
 * local broadcast receiver covers homes created elsewhere in the app. Every refresh path calls
 * getHomeList on the view model, and returnList, the IHomeManagerView callback, replaces the
 * adapter's contents. Both registrations are undone in onDestroy, so setup and teardown must stay
 * paired.
 */
package com.android.hzjziot.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.HomeListAdapter
import com.android.hzjziot.view.IHomeManagerView
import com.android.hzjziot.viewmodel.vm.HomeManagerViewModel
import com.android.hzjziot.viewmodel.vm.i.IHomeManagerViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

class HomeManagerActitvty : TSActivity<IHomeManagerViewModel>(),IHomeManagerView{

    /**
     * Starts empty. Its rows are replaced as a whole by returnList, not edited one by one.
     */
    private  lateinit var  adapter:HomeListAdapter
    /**
     * Null only until initView creates it. onDestroy unregisters it with a non-null assertion, so
     * it must exist before the activity is destroyed.
     */
    private var homemanagerReceiver: HomeManagerReceiver? = null
    /**
     * Kept in a field so the same instance can be unregistered from the home manager in onDestroy.
     */
    private lateinit var  listener:ITuyaHomeChangeListener
    override fun createViewModel(): IBaseViewModel = HomeManagerViewModel(this)

    override fun initView(savedInstanceState: Bundle?) {

        homemanagerReceiver = HomeManagerReceiver()
        LocalBroadcastManager.getInstance(this).registerReceiver(homemanagerReceiver!!,
            IntentFilter("com.android.user.addhome")
        )
        findViewById<RecyclerView>(R.id.home_list).layoutManager = LinearLayoutManager(this)
        adapter = HomeListAdapter(R.layout.home_list_item, arrayListOf())
        // The clicked row's item is cast to HomeBean, and its homeId is passed as the long extra
        // "homeId" to the home settings route.
        adapter.setOnItemClickListener { adapter1, view, position ->
            var homeBean = adapter1.getItem(position) as HomeBean
            ARouter.getInstance().build("/HomeSet/aty") .withLong("homeId", homeBean.homeId)
                .navigation()
        }
        findViewById<RecyclerView>(R.id.home_list).adapter = adapter
        // Initial load. Later loads come from the broadcast receiver and the home change listener.
        viewModel?.getHomeList()
    }
    override fun setCenterTitle(): String = getString(R.string.home_manager)



    override fun initListener() {

        listener = object : ITuyaHomeChangeListener {
            override fun onHomeInvite(homeId: Long, homeName: String) {
            }

            override fun onServerConnectSuccess() {
            }

            // Additions, info changes and removals all reload the whole list instead of patching
            // single rows. The invite, connection and sharing callbacks are left empty.
            override fun onHomeAdded(homeId: Long) {
                Log.e("eee","添加家庭"+homeId)
                viewModel?.getHomeList()
            }

            override fun onHomeInfoChanged(homeId: Long) {
                viewModel?.getHomeList()
            }

            override fun onHomeRemoved(homeId: Long) {
                Log.e("eee","删除家庭"+homeId)
                viewModel?.getHomeList()
            }

            override fun onSharedDeviceList(sharedDeviceList: List<DeviceBean>) {
            }

            override fun onSharedGroupList(sharedGroupList: List<GroupBean>) {
            }
        }
        TuyaHomeSdk.getHomeManagerInstance().registerTuyaHomeChangeListener(listener)
        findViewById<ConstraintLayout>(R.id.lay_add).setOnClickListener {
            ARouter.getInstance().build("/CreateHome/aty").navigation()
        }
    }

    /**
     * A null list is passed to the adapter unchanged.
     */
    override fun returnList(homeBeans: List<HomeBean>?) {
        adapter.setNewData(homeBeans)
    }


    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(homemanagerReceiver!!)
        TuyaHomeSdk.getHomeManagerInstance().unRegisterTuyaHomeChangeListener(listener)
    }

    override fun getBodyLayoutId(): Int = R.layout.activity_home_manager

    inner class HomeManagerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.android.user.addhome") {
                viewModel?.getHomeList()
            }
        }

    }
}
