/*
 * Extends IBaseViewModel with one method that receives the target ITuyaDevice together with a dps
 * string.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.sdk.api.ITuyaDevice;

/**
 * @Desc 3QHCHO
 */
public interface IDetector3QHCHOWifiViewModel extends IBaseViewModel {
    void sendPublishDps(ITuyaDevice tuyaDevice, String dps);
}
