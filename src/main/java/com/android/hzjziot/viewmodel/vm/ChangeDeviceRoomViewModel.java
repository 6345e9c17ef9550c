/*
 * Lists the rooms of the current home and moves a device into one of them. requestNetData reads
 * the home id from the "HOMEID" preference, fetches the home detail and passes its rooms to the
 * view; its page and load-more arguments are not used. addDeviceToRoom adds the device to the
 * chosen room, broadcasts com.android.user.moveDevice and closes ChangeDeviceRoomActitvty.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.ChangeDeviceRoomActitvty;
import com.android.hzjziot.view.IChangeDeviceRoomView;
import com.android.hzjziot.viewmodel.vm.i.IChangeDeviceRoomViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public class ChangeDeviceRoomViewModel extends BaseViewModel<IChangeDeviceRoomView> implements IChangeDeviceRoomViewModel {
    public ChangeDeviceRoomViewModel(IChangeDeviceRoomView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pages, boolean isLoadMore) {
        long homeId = (Long) SpUtils.get(view.context(), "HOMEID", 0L);
        // With no stored home there is nothing to list, so the user is sent to /CreateHome/aty and
        // no request is made.
        if (homeId == 0) {
            ToastUtils.show("请先创建一个分组");
            ARouter.getInstance().build("/CreateHome/aty").navigation();
            return;
        }
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // A null bean produces no view callback at all, and the list is always reported as
                // a first load, never as load-more.
                if (bean != null)
                    view.onNetResponseSuccess(bean.getRooms(), false);
            }

            @Override
            public void onError(String code, String error) {
                // The failure reaches the view twice, as a response error with the fixed code 400
                // rather than the SDK's code and as a warning snack.
                view.onResponseError(error, 400, false);
                view.showSnackWarningMessage(error);
            }
        });

    }

    @Override
    public void addDeviceToRoom(String deviceID, long roomId) {
        // The room instance is built from the target roomId, and only the device id is passed, not
        // the device's current room.
        TuyaHomeSdk.newRoomInstance(roomId).addDevice(deviceID, new IResultCallback() {
            @Override
            public void onSuccess() {
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.moveDevice"));
                BaseApplication.Companion.finishActivity(ChangeDeviceRoomActitvty.class);
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }
        });
    }
}
