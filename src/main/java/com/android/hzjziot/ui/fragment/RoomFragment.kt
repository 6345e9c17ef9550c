/*
 * Shows rooms in a two-column grid, backed by the shared list-fragment base and RoomViewModel.
 * Tapping a room opens the room-device screen route with that room's id and name. A local
 * broadcast receiver is live from initView until onDestroyView. During that time it reloads the
 * list from the network when a room is added, edited or deleted, a device is moved, or the home
 * changes.
 */
package com.android.hzjziot.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.KQListFragment
import com.android.hzjziot.R
import com.android.hzjziot.adapter.RoomAdapter
import com.android.hzjziot.view.IRoomView
import com.android.hzjziot.viewmodel.vm.RoomViewModel
import com.android.hzjziot.viewmodel.vm.i.IRoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.home.sdk.bean.RoomBean

class RoomFragment : KQListFragment<IRoomViewModel, RoomBean>(), IRoomView<RoomBean> {


    /**
     * 消息接受
     */
    private lateinit var roomReceiver: RoomReceiver


    /**
     * Set anew in each getAdapter call; the click listener reads items through the adapter it
     * receives, not through this field.
     */
    private var adapter: RoomAdapter? = null

    /**
     * Builds a new fragment with an empty argument bundle; it does not use the instance it is
     * called on.
     */
    fun getInstance(): RoomFragment {
        val fragment = RoomFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    override fun createViewModel(): IRoomViewModel {
        return RoomViewModel(this)
    }
    override fun initView(rootView: View) {
        super.initView(rootView)

        roomReceiver = RoomReceiver()
        // These five actions must stay in step with the cases in RoomReceiver.onReceive, or a
        // matching broadcast is delivered but ignored.
        val filter=   IntentFilter()
        filter.addAction("com.android.user.deteleroom")
        filter.addAction("com.android.user.addRoom")
        filter.addAction("com.android.user.editRoom")
        filter.addAction("com.android.user.changehome")
        filter.addAction("com.android.user.moveDevice")
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        localBroadcastManager.registerReceiver(roomReceiver, filter)
    }


    override fun getAdapter(): BaseQuickAdapter<*, *> {
        adapter = RoomAdapter(
            R.layout.rooms_list_item,
            ArrayList()
        )

        adapter?.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as RoomBean
            // roomid goes as a Long and name as a String; the target screen must read them under
            // these exact keys and types.
            ARouter.getInstance().build("/RoomDevice/aty").withLong("roomid", bean.roomId).withString("name", bean.name).navigation()
        }
        return adapter!!
    }



    override fun onDestroyView() {
        super.onDestroyView()
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        // Pairs with the registration in initView, so the list no longer reloads on broadcasts
        // once its view is destroyed.
        localBroadcastManager.unregisterReceiver(roomReceiver)

    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
       // With two columns, rooms fill rows left to right: items 0 and 1 share the first row, and
       // item 2 starts the second.
       return GridLayoutManager(activity,2)
    }

    inner class RoomReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every filtered action triggers the same full reload.
            when (intent.action) {
                "com.android.user.editRoom", "com.android.user.changehome", "com.android.user.moveDevice", "com.android.user.deteleroom", "com.android.user.addRoom" -> getNewDataFromNet()
            }
        }
    }
}
