/*
 * Renames the device whose id the view supplies, after rejecting a blank name; on success it
 * broadcasts com.android.user.eidtdevicename and closes the edit screen.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.utils.StringUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.EditDeviceNameActivity;
import com.android.hzjziot.view.IEditDeviceNameView;
import com.android.hzjziot.viewmodel.vm.i.IEditDeviceNameViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class EditDeviceNameViewModel extends BaseViewModel<IEditDeviceNameView> implements IEditDeviceNameViewModel {
    public EditDeviceNameViewModel(IEditDeviceNameView view) {
        super(view);
    }

    @Override
    public void changeDeviceName(String deviceName) {
        // A name that StringUtils.isSpace treats as blank stops here with a warning, and no SDK
        // call is made.
        if(StringUtils.isSpace(deviceName)){
            view.showSnackWarningMessage("请输入设备名称");
            return;
        }
        // The device id is read from the view at the time of the call, not stored in this class.
        ITuyaDevice mTuyaDevice = TuyaHomeSdk.newDeviceInstance(view.getDevId());
        mTuyaDevice.renameDevice(deviceName,new IResultCallback(){
            @Override
            public void onError(String s, String error) {
                // On error the screen stays open and shows the SDK's message.
                view.showSnackErrorMessage(error);
            }
            @Override
            public void onSuccess() {
                // The broadcast is sent before the activity is finished, so local receivers hear
                // of the rename even as the screen closes.
                LocalBroadcastManager.getInstance(view.context())
                        .sendBroadcast(new Intent("com.android.user.eidtdevicename"));
                BaseApplication.Companion.finishActivity(EditDeviceNameActivity.class);
            }
        });
    }
}
