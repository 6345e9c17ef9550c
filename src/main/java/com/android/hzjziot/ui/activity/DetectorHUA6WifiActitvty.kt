/*
 * Uses the full HUA6 reading list. Because DetectorActivity drops rows whose dp is absent, a
 * device reporting only some of those dps shows only those.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.view.IDetectorHUA6DatailView
import com.android.hzjziot.viewmodel.vm.DetectorHUA6DatailViewModel
import com.android.hzjziot.viewmodel.vm.i.IDetectorHUA6DatailViewModel

/**
 * Wifi HUA6 / HUA4 / HUA4合PH检测仪：只显示设备有的读数
 */
class DetectorHUA6WifiActitvty : DetectorActivity<IDetectorHUA6DatailViewModel>(HUA6), IDetectorHUA6DatailView {
    override fun createViewModel(): IBaseViewModel = DetectorHUA6DatailViewModel(this)
}
