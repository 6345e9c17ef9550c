/*
 * Lists a home's rooms and keeps the list current with the add and rename screens. One receiver
 * listens for both the addRoom and editRoom broadcasts, each of which reloads the full list, and
 * onDestroy unregisters it. A delete goes to the view model with the row index and returns through
 * deteleRoom, which removes just that row.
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
import com.android.hzjziot.adapter.RoomListAdapter
import com.android.hzjziot.view.IRoomListView
import com.android.hzjziot.viewmodel.vm.RoomListViewModel
import com.android.hzjziot.viewmodel.vm.i.IRoomListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.home.sdk.bean.RoomBean

/**
 * Rooms of the home given as "homeId" (none: the saved current home): tap a room to rename it,
 * the bin deletes it, "添加" adds one; the list reloads when a room is added or renamed.
 */
class RoomListActitvty : KQListActivity<IRoomListViewModel, RoomBean>(), IRoomListView<RoomBean> {

    private var roomAdapter: RoomListAdapter? = null

    /**
     * The same instance must reach both registerReceiver and unregisterReceiver.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = getNewDataFromNet()
    }

    override fun createViewModel(): IBaseViewModel = RoomListViewModel(this)

    override fun initView(savedInstanceState: Bundle?) {
        val filter = IntentFilter("com.android.user.addRoom")
        // Both actions trigger the same full reload. editRoom comes from EditRoomNameActivity
        // after a successful rename.
        filter.addAction("com.android.user.editRoom")
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        super.initView(savedInstanceState)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        roomAdapter = RoomListAdapter(R.layout.room_list_item, ArrayList())
        roomAdapter!!.addChildClickViewIds(R.id.iv_delete)
        roomAdapter!!.setOnItemChildClickListener { adapter, _, i ->
            viewModel?.deleteRoom((adapter.getItem(i) as RoomBean).roomId, i)
        }
        roomAdapter!!.setOnItemClickListener { adapter, _, i ->
            val bean = adapter.getItem(i) as RoomBean
            // The room's current name and ID are passed so the rename screen can prefill its
            // field.
            ARouter.getInstance().build("/EditRoomName/aty").withString("name", bean.name)
                .withLong("roomId", bean.roomId).navigation()
        }
        return roomAdapter!!
    }

    override fun isLoadingMoreEnable(): Boolean = false

    /**
     * The add route receives this same value, 0 when the extra is missing.
     */
    override fun getHomeID(): Long = intent.getLongExtra("homeId", 0L)

    override fun deteleRoom(position: Int) {
        // Only the deleted row is removed; no reload follows.
        roomAdapter?.removeAt(position)
    }

    override fun setCenterTitle(): String = "房间管理"

    override fun setRightTitle(): String = "添加"

    override fun setRightClick() {
        ARouter.getInstance().build("/AddRoom/aty").withLong("homeId", getHomeID()).navigation()
    }
}
