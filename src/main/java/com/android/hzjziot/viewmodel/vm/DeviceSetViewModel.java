/*
 * Runs the device-settings actions: removing an owned device, leaving a device shared with the
 * user, and looking up who shared it. On success, both removal paths end the same way. They send
 * the local broadcast com.android.user.unbindevice, so any receiver registered for that action is
 * told, and then finish DeviceSetActitvty. Their failures are shown as a toast carrying the SDK's
 * error text.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.DeviceSetActitvty;
import com.android.hzjziot.view.IDeviceSetView;
import com.android.hzjziot.viewmodel.vm.i.IDeviceSetViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public class DeviceSetViewModel extends BaseViewModel<IDeviceSetView> implements IDeviceSetViewModel {

    public DeviceSetViewModel(IDeviceSetView view) {
        super(view);
    }

    @Override
    public void undevice(String devId) {
        // Removes the device through a new device instance built from the ID. Nothing is broadcast
        // and no screen is closed until the SDK confirms.
        TuyaHomeSdk.newDeviceInstance(devId).removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess() {
                // The broadcast uses the view's context and is sent before the settings activity
                // is finished.
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.unbindevice"));
                BaseApplication.Companion.finishActivity(DeviceSetActitvty.class);
            }
        });
    }

    @Override
    public void exitShare(String devId) {
        // Leaves a share received for this device. Success and failure are handled exactly as in
        // undevice: broadcast then finish, or a toast.
        TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess() {
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.unbindevice"));
                BaseApplication.Companion.finishActivity(DeviceSetActitvty.class);
            }
        });
    }

    @Override
    public void queryShareDevice(String devId) {
        // Fetches the sharer's information for the device and passes the result bean straight to
        // the view.
        TuyaHomeSdk.getDeviceShareInstance().queryShareDevFromInfo(devId, new ITuyaResultCallback<SharedUserInfoBean>() {
            @Override
            public void onSuccess(SharedUserInfoBean result) {
                view.shareUser(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }
}
