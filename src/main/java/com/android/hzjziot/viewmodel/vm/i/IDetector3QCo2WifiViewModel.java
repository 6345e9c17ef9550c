/*
 * Extends IBaseViewModel with one method that takes an ITuyaDevice handle and a string parameter.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.sdk.api.ITuyaDevice;

public interface IDetector3QCo2WifiViewModel extends IBaseViewModel {
    void sendPublishDps(ITuyaDevice mDevice, String param);
}
