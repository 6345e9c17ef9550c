/*
 * Starts pairing sub-devices through a gateway and reports progress to the view with setstate
 * codes. zigbeeConfig builds an activator for the gateway id with a timeout of 60 and a listener,
 * stores it in mTuyaActivator, calls setstate(2), then starts it. The listener then calls
 * setstate(1) after a device joins, or setstate(3) on error. getDevicemActivator returns the
 * stored activator, which is null until zigbeeConfig has run.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.ISourchZigbeeView;
import com.android.hzjziot.viewmodel.vm.i.ISourchZigbeeViewModel;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

public class SourchZigbeeViewModel extends BaseViewModel<ISourchZigbeeView> implements ISourchZigbeeViewModel {
    /**
     * Each zigbeeConfig call overwrites this field. Nothing here stops the activator it held
     * before.
     */
    private ITuyaActivator mTuyaActivator;

    public SourchZigbeeViewModel(ISourchZigbeeView view) {
        super(view);
    }

    @Override
    public ITuyaActivator getDevicemActivator() {
        return mTuyaActivator;
    }

    /**
     * 进行子设备配网
     *
     * @param GatewayId
     */
    @Override
    public void zigbeeConfig(String GatewayId) {

        TuyaGwSubDevActivatorBuilder builder = new TuyaGwSubDevActivatorBuilder()
                .setDevId(GatewayId)
                .setTimeOut(60)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Log.e("iii", "配网错误=" + errorMsg);
                        view.setstate(3);
                    }
                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        Log.e("iii", "配网成功=" + new Gson().toJson(devResp));
                        view.deviceJoinSucc(devResp);
                        view.setstate(1);
                    }

                    @Override
                    public void onStep(String step,Object data) {

                        Log.e("iii","配网步骤="+data.toString());
                    }
                });
        // setstate(2) runs before start(), so the view is already in that state when the first
        // listener callback can arrive.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(builder);
        view.setstate(2);
        mTuyaActivator.start();
    }
}
