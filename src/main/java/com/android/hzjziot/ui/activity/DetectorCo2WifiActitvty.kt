/*
 * Shows CO2 from dp 37 plus temperature and humidity from dps 8 and 9 through DetectorActivity;
 * this class only adds the screen's own view model.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.view.IDetectorCo2WifiView
import com.android.hzjziot.viewmodel.vm.DetectorCo2WifiViewModel
import com.android.hzjziot.viewmodel.vm.i.IDetectorCo2WifiViewModel

/**
 * Wifi Co2二氧化碳探测器
 */
class DetectorCo2WifiActitvty : DetectorActivity<IDetectorCo2WifiViewModel>(listOf(Reading("37", "二氧化碳", "ppm")) + TEMP_HUMI), IDetectorCo2WifiView {
    override fun createViewModel(): IBaseViewModel = DetectorCo2WifiViewModel(this)
}
