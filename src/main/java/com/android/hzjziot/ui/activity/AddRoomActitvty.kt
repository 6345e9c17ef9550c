package com.android.hzjziot.ui.activity

import android.os.Bundle
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IAddRoomView
import com.android.hzjziot.viewmodel.vm.AddRoomViewModel
import com.android.hzjziot.viewmodel.vm.i.IAddRoomViewModel
import kotlinx.android.synthetic.main.activity_edit_name.*

/**
 * Adds a room to the home given as "homeId" (0: the saved current home); the view model closes
 * this screen once the room exists.
 */
class AddRoomActitvty : TSActivity<IAddRoomViewModel>(), IAddRoomView {

    // The view model gets this screen as its view, so it can read the home id and close the
    // screen.
    override fun createViewModel(): IBaseViewModel = AddRoomViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_edit_name

    override fun setCenterTitle(): String = "添加房间"

    override fun initView(savedInstanceState: Bundle?) {
        ev_name.hint = "请输入房间名称"
    }

    override fun initListener() {
        // The name is trimmed before it is sent; an empty name is passed on as is, unchecked here.
        btn_sure.setOnClickListener { viewModel?.addRoom(ev_name.text.toString().trim()) }
    }

    // Never null: the view model unboxes it.
    override fun getHomeID(): Long = intent.getLongExtra("homeId", 0L)
}
