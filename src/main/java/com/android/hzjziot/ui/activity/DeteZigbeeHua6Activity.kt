/*
 * Detail screen for a Zigbee device that uses the shared HUA6 readings (CO2, formaldehyde, PM2.5,
 * TVOC, temperature, humidity) and supplies only its own view model.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.view.IDeteZigbeeHua6View
import com.android.hzjziot.viewmodel.vm.DeteZigbeeHua6ViewModel
import com.android.hzjziot.viewmodel.vm.i.IDeteZigbeeHua6ViewModel

/**
 * Hua6二氧化碳探测器（Zigbee）
 */
class DeteZigbeeHua6Activity : DetectorActivity<IDeteZigbeeHua6ViewModel>(HUA6), IDeteZigbeeHua6View {
    override fun createViewModel(): IBaseViewModel = DeteZigbeeHua6ViewModel(this)
}
