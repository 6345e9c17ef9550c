/*
 * Shows CO2 from dp 2 plus temperature and humidity from dps 18 and 19 as unscaled integers,
 * through DetectorActivity; only the view model is specific here.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.view.IDetector3QCo2WifiView
import com.android.hzjziot.viewmodel.vm.Detector3QCo2WifiViewModel
import com.android.hzjziot.viewmodel.vm.i.IDetector3QCo2WifiViewModel

/**
 * Wifi 3QCo2探测器
 */
class Detector3QCo2WifiActivity : DetectorActivity<IDetector3QCo2WifiViewModel>(listOf(Reading("2", "二氧化碳", "ppm")) + TEMP_HUMI_3Q), IDetector3QCo2WifiView {
    override fun createViewModel(): IBaseViewModel = Detector3QCo2WifiViewModel(this)
}
