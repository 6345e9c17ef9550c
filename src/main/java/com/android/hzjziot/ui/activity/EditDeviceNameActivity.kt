/*
 * Fills an edit field with the device's cached name and hands the trimmed entry to the view model,
 * which reads the device ID back through getDevId.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IEditDeviceNameView
import com.android.hzjziot.viewmodel.vm.EditDeviceNameViewModel
import com.android.hzjziot.viewmodel.vm.i.IEditDeviceNameViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import kotlinx.android.synthetic.main.activity_edit_name.*

/** Renames the device given as "deviceID"; the view model closes the screen once it is renamed. */
class EditDeviceNameActivity : TSActivity<IEditDeviceNameViewModel>(), IEditDeviceNameView {

    override fun createViewModel(): IBaseViewModel = EditDeviceNameViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_edit_name

    override fun setCenterTitle(): String = "编辑设备名称"

    override fun initView(savedInstanceState: Bundle?) {
        ev_name.hint = "请输入设备名称"
        // devId resolves to getDevId below. When the device is not in the cached data, the field
        // is set to null and stays empty.
        ev_name.setText(TuyaHomeSdk.getDataInstance().getDeviceBean(devId)?.name)
    }

    override fun initListener() {
        // Leading and trailing spaces are trimmed before the name is passed to the view model.
        btn_sure.setOnClickListener { viewModel?.changeDeviceName(ev_name.text.toString().trim()) }
    }

    override fun getDevId(): String = intent.getStringExtra("deviceID") ?: ""
}
