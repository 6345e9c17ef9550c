/*
 * Lists rooms in a non-paged list whose data comes from the view model. A tap pairs the tapped
 * room's id with the "deviceID" extra and asks the view model to move the device there.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.ChangeRoomAdapter
import com.android.hzjziot.view.IChangeDeviceRoomView
import com.android.hzjziot.viewmodel.vm.ChangeDeviceRoomViewModel
import com.android.hzjziot.viewmodel.vm.i.IChangeDeviceRoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.home.sdk.bean.RoomBean

/** The current home's rooms; tapping one moves the device given as "deviceID" there. */
class ChangeDeviceRoomActitvty : KQListActivity<IChangeDeviceRoomViewModel, RoomBean>(), IChangeDeviceRoomView<RoomBean> {

    override fun createViewModel(): IBaseViewModel = ChangeDeviceRoomViewModel(this)

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        val adapter = ChangeRoomAdapter(R.layout.change_room_item, ArrayList())
        // The extra is read again on every tap, not cached. The position i indexes the adapter's
        // current data, so getItem returns the row that was tapped.
        adapter.setOnItemClickListener { _, _, i ->
            viewModel?.addDeviceToRoom(intent.getStringExtra("deviceID"), adapter.getItem(i).roomId)
        }
        return adapter
    }

    /**
     * Paging is switched off, so the list is filled by a single load.
     */
    override fun isLoadingMoreEnable(): Boolean = false

    override fun setCenterTitle(): String = "切换房间"
}
