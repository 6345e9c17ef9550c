/*
 * Sends a data-point command string to a device and reports the result. Success shows a success
 * snackbar; failure shows a toast joining the code and the message with "~".
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IWindZigbee007AView;
import com.android.hzjziot.viewmodel.vm.i.IWindZigbee007AViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class WindZigbee007AViewModel extends BaseViewModel<IWindZigbee007AView> implements IWindZigbee007AViewModel {

    public WindZigbee007AViewModel(IWindZigbee007AView view) {
        super(view);
    }

    @Override
    public void sendPublishDps(ITuyaDevice mDevice, String contanst) {

        Log.e("eee","发送的=="+contanst);
        // contanst goes to publishDps exactly as the caller built it, and it is logged first. For
        // example, code "E1" with error "timeout" gives the toast "E1~timeout".
        mDevice.publishDps(contanst, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.show(code+"~"+error);
            }

            @Override
            public void onSuccess() {

                view.showSnackSuccessMessage("指令发送成功");

            }
        });
    }
}
