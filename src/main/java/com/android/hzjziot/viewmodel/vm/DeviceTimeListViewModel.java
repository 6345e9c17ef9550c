/*
 * Reads the timers of one device and switches timer status, reporting both results to the
 * time-list view. The list request expects the SDK to return exactly one TimerTask group and shows
 * only that group's timers.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDeviceTimeListView;
import com.android.hzjziot.viewmodel.vm.i.IDeviceTimeListViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.TimerTask;

import java.util.ArrayList;
import java.util.List;

public class DeviceTimeListViewModel extends BaseViewModel<IDeviceTimeListView> implements IDeviceTimeListViewModel {

    public DeviceTimeListViewModel(IDeviceTimeListView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pages, boolean isLoadMore) {
        // The device ID comes from the view, and timers are queried as device timers. pages and
        // isLoadMore are unused, so each call reloads everything.
        TuyaHomeSdk.getTimerInstance().getAllTimerList(view.getDevice_id(), TimerDeviceTypeEnum.DEVICE, new ITuyaDataCallback<List<TimerTask>>() {
            @Override
            public void onSuccess(List<TimerTask> timerTaskList) {
                Logger.json(new Gson().toJson(timerTaskList));
                // Exactly one group is accepted. For example, a list of one task shows its
                // getTimerList(), while null, an empty list or two groups all end in the fixed
                // data-error message with code 400.
                if (timerTaskList != null && timerTaskList.size()==1) {
                    view.onNetResponseSuccess(timerTaskList.get(0).getTimerList(), false);
                } else {
                    view.onResponseError("数据错误", 400, false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                view.onResponseError(errorMessage, 400, false);
            }
        });
    }

    @Override
    public void updataStatue(String devId, String timerId, TimerUpdateEnum type, int position) {
        // The SDK call takes a list of timer IDs, so the single ID is wrapped in a one-element
        // list.
        List<String> taskIds = new ArrayList<>();
        taskIds.add(timerId);
        TuyaHomeSdk.getTimerInstance().updateTimerStatus(devId, TimerDeviceTypeEnum.DEVICE, taskIds, type, new IResultCallback() {
            @Override
            public void onSuccess() {
                // The requested type and the caller's position are handed back to the view only
                // after the SDK confirms the change.
                view.updataState(type, position);
            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }
}
