/*
 * Fetches the task operations one device supports from the scene manager and delivers them to the
 * list view. SDK errors are routed to the view's error callback.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDeviceTaskDPListView;
import com.android.hzjziot.viewmodel.vm.i.IDeviceTaskDPListViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.List;

public class DeviceTaskDPListViewModel extends BaseViewModel<IDeviceTaskDPListView> implements IDeviceTaskDPListViewModel {

    public DeviceTaskDPListViewModel(IDeviceTaskDPListView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pages, boolean isLoadMore) {
        // The device ID comes from the view at call time. pages and isLoadMore are ignored, so
        // each call reloads the complete list and reports it with false.
        TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(view.getDeviceID(), new ITuyaResultCallback<List<TaskListBean>>() {
            @Override
            public void onSuccess(List<TaskListBean> bean) {
                // The whole list is logged as JSON before it reaches the view.
                Logger.json(new Gson().toJson(bean));
                view.onNetResponseSuccess(bean, false);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // The error code from the SDK is discarded, and the view always gets status 400
                // with the SDK message.
                view.onResponseError(errorMessage, 400, false);
            }
        });
    }
}
