/*
 * Activates a Wi-Fi device in EZ mode into the current group. getDeviceToken requests a token for
 * the stored home id, and deviceConfig then builds and starts a multi-activator with the SSID, the
 * password and a 60-second timeout. Progress goes to the view through setstate: 2 when activation
 * starts, 1 on success together with the device bean, and 3 on error. The activator is kept in a
 * field so the view can reach it through getDevicemActivator.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IFindWifiDeviceView;
import com.android.hzjziot.viewmodel.vm.i.IFindWifiDeviceViewModel;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

public class FindWifiDeviceViewModel extends BaseViewModel<IFindWifiDeviceView> implements IFindWifiDeviceViewModel {
    /**
     * Null until a token has arrived; replaced on each activation.
     */
    private ITuyaActivator mTuyaActivator;
    public FindWifiDeviceViewModel(IFindWifiDeviceView view) {
        super(view);
    }

    @Override
    public void getDeviceToken(final String name,final String pwd) {
        // The home id defaults to 0L when none is stored and is passed on as is.
        long id= (long) SpUtils.get(view.context(), "HOMEID",0L);
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(id, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                Log.e("iii","token received");
                deviceConfig(token,name,pwd);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A token failure shows the code and message joined by "~~", and the view's state
                // is not changed.
                ToastUtils.show(s+"~~"+s1);
            }
        });

    }

    @Override
    public ITuyaActivator getDevicemActivator() {
        return mTuyaActivator;
    }
    /**
     * 配网
     */
    private void deviceConfig(String token, String name, String pwd) {
        // The builder combines the SSID, the password, EZ mode, a 60-second timeout and the token
        // that ties the new device to the group.
        ActivatorBuilder builder = new ActivatorBuilder()
                .setSsid(name)
                .setContext(view.context())
                .setPassword(pwd)
                .setActivatorModel(ActivatorModelEnum.TY_EZ)
                .setTimeOut(60)
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // State 3 marks failure; the activator is left in the field.
                        view.setstate(3);
                        Log.e("iii","配网失败="+errorCode+"～～"+errorMsg);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        // The device bean is handed to the view before state 1 is set, so the bean
                        // is already there when the success state applies.
                        view.deviceJoinSucc(devResp);
                        view.setstate(1);
                        Log.e("iii","配网成功="+new Gson().toJson(devResp));
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        // Steps are only logged.
                        Log.e("iii","配网中="+step+"～～～～"+data.toString());
                    }
                });
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(builder);
        // State 2 is set before start(), so the view is in the activating state before any
        // listener callback can run.
        view.setstate(2);
        mTuyaActivator.start();
    }
}
