/*
 * Shows PM2.5 from dp 33 as an unscaled integer, plus temperature and humidity from dps 8 and 9,
 * through the shared detector screen.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.view.IDetectorPm25WifiView
import com.android.hzjziot.viewmodel.vm.DetectorPm25WifiViewModel
import com.android.hzjziot.viewmodel.vm.i.IDetectorPm25WifiViewModel

/**
 * Wifi PM25探测器
 */
class DetectorPm25WifiActitvty : DetectorActivity<IDetectorPm25WifiViewModel>(listOf(Reading("33", "PM2.5", "μg/m³")) + TEMP_HUMI), IDetectorPm25WifiView {
    override fun createViewModel(): IBaseViewModel = DetectorPm25WifiViewModel(this)
}
