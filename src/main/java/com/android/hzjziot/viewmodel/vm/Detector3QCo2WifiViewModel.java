/*
 * Sends a data-point command from its view to a device and reports the outcome to that view as a
 * snackbar message. It keeps no state of its own; each call is independent.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDetector3QCo2WifiView;
import com.android.hzjziot.viewmodel.vm.i.IDetector3QCo2WifiViewModel;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class Detector3QCo2WifiViewModel extends BaseViewModel<IDetector3QCo2WifiView> implements IDetector3QCo2WifiViewModel {

    public Detector3QCo2WifiViewModel(IDetector3QCo2WifiView view) {
        super(view);
    }

    @Override
    public void sendPublishDps(ITuyaDevice mDevice, String toJSONString) {
        Log.e("eee","发送的=="+toJSONString);
        mDevice.publishDps(toJSONString, new IResultCallback() {
            // The reply arrives asynchronously. The SDK's error code and text are dropped, so the
            // user sees only a fixed warning message.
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
