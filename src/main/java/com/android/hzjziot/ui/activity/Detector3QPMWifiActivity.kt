/*
 * Shows PM2.5, PM1.0 and PM10 from dps 2, 23 and 24 as raw integers, then temperature and humidity
 * from dps 18 and 19; only dps the device reports get rows.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.view.IDetector3QPMWifiView
import com.android.hzjziot.viewmodel.vm.Detector3QPMWifiViewModel
import com.android.hzjziot.viewmodel.vm.i.IDetector3QPMWifiViewModel

/**
 * Wifi 3QPM探测器
 */
class Detector3QPMWifiActivity : DetectorActivity<IDetector3QPMWifiViewModel>(listOf(Reading("2", "PM2.5", "μg/m³"), Reading("23", "PM1.0", "μg/m³"), Reading("24", "PM10", "μg/m³")) + TEMP_HUMI_3Q), IDetector3QPMWifiView {
    override fun createViewModel(): IBaseViewModel = Detector3QPMWifiViewModel(this)
}
