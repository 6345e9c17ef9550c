/*
 * Reads the devices of the current group from the Tuya SDK's local data and hands them to the view
 * as DeviceMultipleItem rows whose view type depends on each device's product id; it also removes
 * a device and sends data-point commands. The group is the home id stored in shared preferences
 * under "HOMEID". Every result goes back through IDeviceView: the list through
 * onNetResponseSuccess, command outcomes through snack messages, and removal through a local
 * broadcast plus closing the device settings screen. In requestNetData the view is told to
 * unregister listeners for the fetched list before the rows are built, and to register them for
 * the same list afterwards.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.adapter.DeviceMultipleItem;
import com.android.hzjziot.ui.activity.DeviceSetActitvty;
import com.android.hzjziot.view.IDeviceView;
import com.android.hzjziot.viewmodel.vm.i.IDeviceViewModel;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceViewModel extends BaseViewModel<IDeviceView> implements IDeviceViewModel {
    public DeviceViewModel(IDeviceView view) {
        super(view);
    }
    /**
     * 读取当前分组的设备列表
     *
     * @param pages  页码
     * @param isLoad 是否加载更多
     */
    @Override
    public void requestNetData(int pages, final boolean isLoad) {
       // The stored home id defaults to 0L, so a missing key reads as "no group yet"; the cast to
       // long needs the stored value to be a Long.
       long homneid =(long) SpUtils.get(view.context(), "HOMEID",0L);
        // With no group the user is routed to the create-group screen and returns early, so the
        // view receives no list at all for this call.
        if (homneid==0){
            ToastUtils.show("请先创建一个分组");
            ARouter.getInstance().build("/CreateHome/aty").navigation();
            return;
        }
        // The list is read synchronously from the SDK's cached data for this home; no network
        // callback is involved here.
        List<DeviceBean> deviceList = TuyaHomeSdk.getDataInstance().getHomeDeviceList(homneid);
        view.unregisterDeviceListenr(deviceList);
        List<DeviceMultipleItem> datas = new ArrayList<>();
        // An empty device list skips the loop, so the view still gets an empty row list together
        // with the isLoad flag.
        if (!deviceList.isEmpty()){
            for (DeviceBean device : deviceList) {
                    // item type is chosen by product id
                    switch (device.productId){
                        case "yjxieojeb2pasdiq":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_NEWWIND_120,device));
                            break;
                        case "q8ta0lfssuhh9zye":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_3Q_HCHO_DETECTOR,device));
                            break;
                        case "izy7vnqyqvtaikio":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_3Q_CO2_DETECTOR,device));
                            break;
                        case "j40ed7uwjvqm2sou":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_DETECTOR_6,device));
                            break;
                        case "6gfwnl3wu3gnefw2":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.HCVO_DEVICE_DETECTOR,device));
                            break;
                        case "ofige1pdwvzdv1ta":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_JINGHUA,device));
                            break;
                        case "y2ht00yyehccmatj":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.CO2_DEVICE_DETECTOR,device));
                            break;
                        case "55hatpmbqsarxhva":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_3Q_PM25_DETECTOR,device));
                            break;
                        case "qbqggse2dxxtqzof":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_NEWWIND_007,device));
                            break;
                        case "ohqaqkfteokhxsfh":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_NEWWIND_320,device));
                            break;
                        case "i9xp5vbwoahqyylf":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_4PH_DETECTOR,device));
                            break;
                        case "9npoezaufns6quhx":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.PM_DEVICE_DETECTOR,device));
                            break;
                        case "je6dqsddygfhlllh":
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_DETECTOR_4,device));
                            break;
                        // Any product id not matched above falls back to DEVICE_ELSE; because
                        // every case adds one row and then breaks, each device yields exactly one
                        // row, in the order of the device list.
                        default:
                            datas.add(new DeviceMultipleItem(DeviceMultipleItem.DEVICE_ELSE,device));

                    }

            }
        }
        // Logs the whole device list as JSON; this has no effect on what the view receives.
        Logger.json(new Gson().toJson(deviceList));
        view.registerDeviceLister(deviceList);
        // isLoad is forwarded unchanged; this method does no paging of its own.
        view.onNetResponseSuccess(datas,isLoad);
    }

  /**
     * 删除设备
     */
    @Override
    public void deleteDevice(String devId) {
        // A device handle is built from the id on every call and not kept in a field, so calls for
        // different devices do not share state.
        ITuyaDevice mTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
        mTuyaDevice.removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // On failure only the SDK's error text is shown, and the settings screen stays
                // open.
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess() {
                // The broadcast with action com.android.user.unbindevice reaches local receivers
                // registered for that action, and only after sending it is any open
                // DeviceSetActitvty closed.
                LocalBroadcastManager.getInstance(view.context())
                        .sendBroadcast(new Intent("com.android.user.unbindevice"));
                BaseApplication.Companion.finishActivity(DeviceSetActitvty.class);
            }
        });
    }

    @Override
    public void pubLishDPs(String devId, String dps) {
        ITuyaDevice mTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
        // dps is handed to publishDps as a string as is, so the caller must pass data points that
        // are already serialized.
        mTuyaDevice.publishDps(dps, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // The error code and text are dropped; the user sees only a generic failure
                // message.
                view.showSnackErrorMessage("指令发送失败");
            }

            @Override
            public void onSuccess() {
                view.showSnackSuccessMessage("指令发送成功");
            }
        });
    }
}
