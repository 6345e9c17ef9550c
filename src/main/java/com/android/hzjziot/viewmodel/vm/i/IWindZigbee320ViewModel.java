/*
 * Extends IBaseViewModel with one method that takes an ITuyaDevice handle and a dps string.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.sdk.api.ITuyaDevice;

public interface IWindZigbee320ViewModel extends IBaseViewModel {
    void sendPublishDps(ITuyaDevice tuyaDevice, String dps);
}
