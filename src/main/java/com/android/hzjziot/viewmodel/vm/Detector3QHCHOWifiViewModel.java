/*
 * Sends a data-point command from its view to a device and shows the view a success or warning
 * snackbar once the SDK answers. It holds no state between calls.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDetector3QHCHOWifiView;
import com.android.hzjziot.viewmodel.vm.i.IDetector3QHCHOWifiViewModel;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class Detector3QHCHOWifiViewModel extends BaseViewModel<IDetector3QHCHOWifiView> implements IDetector3QHCHOWifiViewModel {

    public Detector3QHCHOWifiViewModel(IDetector3QHCHOWifiView view) {
        super(view);
    }


    @Override
    public void sendPublishDps(ITuyaDevice mDevice, String toJSONString) {
        Log.e("eee","发送的=="+toJSONString);
        mDevice.publishDps(toJSONString, new IResultCallback() {
            // The callback runs after the device reply. On failure, the code and error text are
            // discarded in favor of one fixed warning text.
            @Override
            public void onError(String code, String error) {
                view.showSnackWarningMessage("指令发送失败");
            }

            @Override
            public void onSuccess() {
                view.showSnackSuccessMessage("指令发送成功");
            }
        });
    }

}
