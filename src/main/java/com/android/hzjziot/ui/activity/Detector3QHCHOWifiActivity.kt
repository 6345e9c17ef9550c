/*
 * Shows formaldehyde from dp 2 with two decimal places, so a raw 8 reads 0.08 mg/m³, followed by
 * temperature and humidity from dps 18 and 19.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.view.IDetector3QHCHOWifiView
import com.android.hzjziot.viewmodel.vm.Detector3QHCHOWifiViewModel
import com.android.hzjziot.viewmodel.vm.i.IDetector3QHCHOWifiViewModel

/**
 * Wifi 3QHCHO探测器
 */
class Detector3QHCHOWifiActivity : DetectorActivity<IDetector3QHCHOWifiViewModel>(listOf(Reading("2", "甲醛", "mg/m³", 2)) + TEMP_HUMI_3Q), IDetector3QHCHOWifiView {
    override fun createViewModel(): IBaseViewModel = Detector3QHCHOWifiViewModel(this)
}
