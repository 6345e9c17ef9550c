/*
 * Extends IBaseViewModel with a method that takes an ssid and a password, and an accessor that
 * returns an ITuyaActivator.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.sdk.api.ITuyaActivator;

/**
 * @Desc  搜索配网设备
 */
public interface IFindWifiDeviceViewModel extends IBaseViewModel {

    void getDeviceToken(String ssid, String password);
    ITuyaActivator getDevicemActivator();
}
