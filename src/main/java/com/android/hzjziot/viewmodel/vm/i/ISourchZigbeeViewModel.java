/*
 * Extends IBaseViewModel with a method that takes a device id string and an accessor that returns
 * an ITuyaActivator.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.sdk.api.ITuyaActivator;

public interface ISourchZigbeeViewModel extends IBaseViewModel {
    void zigbeeConfig(String deviceId);

    ITuyaActivator getDevicemActivator();
}
