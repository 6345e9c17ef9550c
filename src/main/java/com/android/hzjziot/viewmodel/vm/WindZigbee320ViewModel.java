/*
 * Sends a data-point command string to a device. Success shows a success snackbar; failure shows a
 * fixed warning snackbar.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IWindZigbee320View;
import com.android.hzjziot.viewmodel.vm.i.IWindZigbee320ViewModel;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class WindZigbee320ViewModel extends BaseViewModel<IWindZigbee320View> implements IWindZigbee320ViewModel {

    public WindZigbee320ViewModel(IWindZigbee320View view) {
        super(view);
    }

    @Override
    public void sendPublishDps(ITuyaDevice mDevice, String contanst) {
        Log.e("eee","发送的=="+contanst);
        // The command string is logged, then passed through unchanged. On failure the code and
        // error text are not shown to the user; only the fixed warning appears.
        mDevice.publishDps(contanst, new IResultCallback() {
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
