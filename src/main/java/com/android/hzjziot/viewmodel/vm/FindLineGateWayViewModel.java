/*
 * Searches for gateways and activates a chosen one into the current group. sourchGateWay registers
 * a search listener that passes each reported gateway to the view and sets state 1. pushConfig
 * checks the stored home id and requests an activation token; sendConfigDevice then builds and
 * starts a gateway activator with a 60-second timeout. The activator is kept in a field so the
 * view can reach it through getDevicemActivator, and it is null until a token has arrived.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.DeviceTypeActitvty;
import com.android.hzjziot.FindLineGateWayActitvty;
import com.android.hzjziot.ui.activity.LineGateWayInfoActivity;
import com.android.hzjziot.view.IFindLineGateWayView;
import com.android.hzjziot.viewmodel.vm.i.IFindLineGateWayViewModel;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.IGwSearchListener;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

public class FindLineGateWayViewModel extends BaseViewModel<IFindLineGateWayView> implements IFindLineGateWayViewModel {

    /**
     * Set only in sendConfigDevice; each activation replaces it, so only the latest activator can
     * be reached.
     */
    private ITuyaActivator mTuyaActivator;
    public FindLineGateWayViewModel(IFindLineGateWayView view) {
        super(view);
    }

    @Override
    public ITuyaActivator getDevicemActivator() {
        // Returns null if called before any token has been received.
        return mTuyaActivator;
    }

    @Override
    public void sourchGateWay() {
        // A new searcher and listener are created on every call; the listener runs for each
        // gateway the searcher reports, so the view can receive several results.
        TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator().newSearcher().registerGwSearchListener(new IGwSearchListener() {
            @Override
            public void onDevFind(HgwBean gwBean) {
                Log.e("eeee","发现设备"+new Gson().toJson(gwBean));
                view.sourchResult(gwBean);
                // setstate(1) follows every reported gateway, so a repeated find sets it again.
                view.setstate(1);

            }
        });
    }

    @Override
    public void pushConfig(HgwBean gwBean) {
        // Same group check as the device list: a stored id of 0 routes to group creation, and no
        // token is requested.
        long homneid = (long) SpUtils.get(view.context(), "HOMEID",0L);
        if (homneid==0){
            ToastUtils.show("请先创建一个分组");
            ARouter.getInstance().build("/CreateHome/aty").navigation();
            return;
        }
        // The loading message appears before the token request; if the request fails, an error
        // snack follows made of the code and message joined by "~", e.g. "E1" and "timeout" give
        // "E1~timeout".
        view.showSnackLoadingMessage("配网中...");
        // The token is requested for this group id, so the activated gateway joins that group.
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homneid, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                sendConfigDevice(token,gwBean);
            }

            @Override
            public void onFailure(String errorCode, String errorMAg) {
                view.showSnackErrorMessage(errorCode+"~"+errorMAg);
            }
        });
    }

    private void sendConfigDevice(String token, HgwBean gwBean) {
        // The field is assigned before start() is called, so getDevicemActivator already returns
        // this instance while activation runs.
        mTuyaActivator= TuyaHomeSdk.getActivatorInstance()
                .newGwActivator(new TuyaGwActivatorBuilder()
                        .setToken(token)
                        .setTimeOut(60)
                        .setContext(view.context())
                        .setHgwBean(gwBean)
                        .setListener(new ITuyaSmartActivatorListener(){
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                Log.e("iii","配网错误="+errorMsg);
                                // Errors show the SDK message; the activator stays in the field.
                                view.showSnackErrorMessage(errorMsg);

                            }
                            @Override
                            public void onActiveSuccess(DeviceBean devResp) {
                                Log.e("iii","配网成功="+new Gson().toJson(devResp));
                                // On success a com.android.user.bindevice broadcast is sent, then
                                // the search, gateway-info and device-type screens are all closed,
                                // which ends the add-device flow.
                                LocalBroadcastManager.getInstance(view.context())
                                        .sendBroadcast(new Intent("com.android.user.bindevice"));
                                BaseApplication.Companion.finishActivity(FindLineGateWayActitvty.class);
                                BaseApplication.Companion.finishActivity(LineGateWayInfoActivity.class);
                                BaseApplication.Companion.finishActivity(DeviceTypeActitvty.class);
                            }
                            // Progress steps are ignored here.
                            @Override
                            public void onStep(String step, Object data) {

                            }
                        })) ;
        mTuyaActivator.start();
    }
}
