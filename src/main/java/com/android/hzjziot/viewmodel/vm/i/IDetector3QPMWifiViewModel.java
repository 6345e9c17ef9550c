/*
 * Extends IBaseViewModel with a single method that takes an ITuyaDevice handle and a string
 * parameter.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.sdk.api.ITuyaDevice;

/**
 * @Desc pm2.5和环境的
 */
public interface IDetector3QPMWifiViewModel extends IBaseViewModel {
    void sendPublishDps(ITuyaDevice device,String param);
}
