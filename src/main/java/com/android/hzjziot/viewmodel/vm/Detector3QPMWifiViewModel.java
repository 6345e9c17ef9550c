/*
 * Publishes a JSON data-point command to a device for its view and turns the SDK reply into a
 * success or warning snackbar. Each call stands alone, with no stored state.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDetector3QPMWifiView;
import com.android.hzjziot.viewmodel.vm.i.IDetector3QPMWifiViewModel;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class Detector3QPMWifiViewModel extends BaseViewModel<IDetector3QPMWifiView> implements IDetector3QPMWifiViewModel {


    public Detector3QPMWifiViewModel(IDetector3QPMWifiView view) {
        super(view);
    }


    @Override
    public void sendPublishDps(ITuyaDevice mDevice, String toJSONString) {
        Log.e("eee","发送的=="+toJSONString);
        mDevice.publishDps(toJSONString, new IResultCallback() {
            // This handler answers asynchronously. Whatever code or message the SDK reports, the
            // view shows the same fixed warning text.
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
