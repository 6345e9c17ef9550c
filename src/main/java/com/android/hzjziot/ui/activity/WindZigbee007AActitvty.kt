/*
 * Binds the shared fan screen to the 007 layout with speed on dp "2". Each command goes through
 * the view model together with the current device.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IWindZigbee007AView
import com.android.hzjziot.viewmodel.vm.WindZigbee007AViewModel
import com.android.hzjziot.viewmodel.vm.i.IWindZigbee007AViewModel

/**
 * 新风机 007
 */
class WindZigbee007AActitvty : WindActivity<IWindZigbee007AViewModel>("2", R.layout.device_main_007_control), IWindZigbee007AView {
    override fun createViewModel(): IBaseViewModel = WindZigbee007AViewModel(this)

    override fun sendPublishDps(dps: String) {
        viewModel?.sendPublishDps(mDevice, dps)
    }
}
