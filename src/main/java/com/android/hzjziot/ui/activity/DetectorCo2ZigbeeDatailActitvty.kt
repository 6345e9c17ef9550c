/*
 * Zigbee CO2 detail screen with the same readings as the Wi-Fi CO2 screen, CO2 on dp 37 plus
 * temperature and humidity on dps 8 and 9, but its own view model.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.view.IDetectorCo2ZigbeeDatailView
import com.android.hzjziot.viewmodel.vm.DetectorCo2ZigbeeDatailViewModel
import com.android.hzjziot.viewmodel.vm.i.IDetectorCo2ZigbeeDatailViewModel

/**
 * 二氧化碳探测器（Zigbee）
 */
class DetectorCo2ZigbeeDatailActitvty : DetectorActivity<IDetectorCo2ZigbeeDatailViewModel>(listOf(Reading("37", "二氧化碳", "ppm")) + TEMP_HUMI), IDetectorCo2ZigbeeDatailView {
    override fun createViewModel(): IBaseViewModel = DetectorCo2ZigbeeDatailViewModel(this)
}
