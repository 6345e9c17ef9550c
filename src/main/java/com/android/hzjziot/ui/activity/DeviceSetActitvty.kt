package com.android.hzjziot.ui.activity

import com.android.baselibrary.base.TSActivity
import com.android.hzjziot.view.IDeviceSetView
import com.android.hzjziot.viewmodel.vm.i.IDeviceSetViewModel

/**
 * 设备设置 (/DeviceSet/aty). Unbinding a device from the device list closes this screen; the screen
 * itself (its rows and view model) comes with the device settings, so it is abstract until then.
 */
abstract class DeviceSetActitvty : TSActivity<IDeviceSetViewModel>(), IDeviceSetView
