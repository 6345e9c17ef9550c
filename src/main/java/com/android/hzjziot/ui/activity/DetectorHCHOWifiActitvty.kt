/*
 * Shows formaldehyde from dp 39 scaled by two decimals, e.g. raw 12 as 0.12 mg/m³, plus
 * temperature and humidity from dps 8 and 9.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.view.IDetectorHCHOWifiView
import com.android.hzjziot.viewmodel.vm.DetectorHCHOWifiViewModel
import com.android.hzjziot.viewmodel.vm.i.IDetectorHCHOWifiViewModel

/**
 * Wifi HCHO探测器
 */
class DetectorHCHOWifiActitvty : DetectorActivity<IDetectorHCHOWifiViewModel>(listOf(Reading("39", "甲醛", "mg/m³", 2)) + TEMP_HUMI), IDetectorHCHOWifiView {
    override fun createViewModel(): IBaseViewModel = DetectorHCHOWifiViewModel(this)
}
