/*
 * The shared fan screen on the jinghua layout, whose speed buttons read and write dp "4".
 * sendPublishDps forwards each JSON command with mDevice to the view model.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IWindjinghuaAView
import com.android.hzjziot.viewmodel.vm.WindjinghuaViewModel
import com.android.hzjziot.viewmodel.vm.i.IWindjinghuaViewModel

/**
 * 消毒净化机：风速在 dp "4"
 */
class WindjinghuaActivity : WindActivity<IWindjinghuaViewModel>("4", R.layout.device_main_jinghua), IWindjinghuaAView {
    override fun createViewModel(): IBaseViewModel = WindjinghuaViewModel(this)

    override fun sendPublishDps(dps: String) {
        viewModel?.sendPublishDps(mDevice, dps)
    }
}
