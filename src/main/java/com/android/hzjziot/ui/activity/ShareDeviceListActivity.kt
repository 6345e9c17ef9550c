/*
 * Lists the accounts a device is shared with, loaded by the base list using the ID from
 * getDeviceID. New shares are added on another screen, and this list reloads in full when
 * com.android.addshare.user is broadcast. Removing a share calls editshareDevice with the member
 * ID and row index, and the reply drops just that row through removeUser.
 */
package com.android.hzjziot.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.ShareUserAdapter
import com.android.hzjziot.view.IShareDeviceListView
import com.android.hzjziot.viewmodel.vm.ShareDeviceListViewModel
import com.android.hzjziot.viewmodel.vm.i.IShareDeviceListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean

/**
 * Who the device given as "deviceID" is shared with: the bin stops sharing with that account,
 * "添加" shares it with another; the list reloads when a share is added.
 */
class ShareDeviceListActivity : KQListActivity<IShareDeviceListViewModel, SharedUserInfoBean>(),
    IShareDeviceListView<SharedUserInfoBean> {

    private var userAdapter: ShareUserAdapter? = null

    /**
     * Registered in initView and unregistered in onDestroy using this same instance.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = getNewDataFromNet()
    }

    override fun createViewModel(): IBaseViewModel = ShareDeviceListViewModel(this)

    override fun initView(savedInstanceState: Bundle?) {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("com.android.addshare.user"))
        super.initView(savedInstanceState)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        userAdapter = ShareUserAdapter(R.layout.share_user_item, ArrayList())
        userAdapter!!.addChildClickViewIds(R.id.iv_delete)
        userAdapter!!.setOnItemChildClickListener { adapter, _, i ->
            viewModel?.editshareDevice((adapter.getItem(i) as SharedUserInfoBean).memberId, i)
        }
        return userAdapter!!
    }

    /**
     * Every share is loaded at once, with no paging.
     */
    override fun isLoadingMoreEnable(): Boolean = false

    /**
     * A missing extra becomes an empty string, which is also what the add route receives.
     */
    override fun getDeviceID(): String = intent.getStringExtra("deviceID") ?: ""

    override fun removeUser(position: Int) {
        // No reload follows, unlike an added share.
        userAdapter?.removeAt(position)
    }

    override fun setCenterTitle(): String = getString(R.string.share_device)

    override fun setRightTitle(): String = "添加"

    override fun setRightClick() {
        ARouter.getInstance().build("/AddDeviceShare/aty").withString("deviceID", getDeviceID()).navigation()
    }
}
