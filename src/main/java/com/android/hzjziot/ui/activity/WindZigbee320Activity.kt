/*
 * The same fan screen with the 320 layout and speed on dp "2". Commands go to the view model along
 * with mDevice from the base detail screen.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IWindZigbee320View
import com.android.hzjziot.viewmodel.vm.WindZigbee320ViewModel
import com.android.hzjziot.viewmodel.vm.i.IWindZigbee320ViewModel

/**
 * 新风机 320 / 120（两者 dp 相同）
 */
class WindZigbee320Activity : WindActivity<IWindZigbee320ViewModel>("2", R.layout.device_main_320_newwind), IWindZigbee320View {
    override fun createViewModel(): IBaseViewModel = WindZigbee320ViewModel(this)

    override fun sendPublishDps(dps: String) {
        viewModel?.sendPublishDps(mDevice, dps)
    }
}
