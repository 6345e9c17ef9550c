/*
 * Loads the condition operations available for one device from the scene manager and hands the
 * list to the view. Any SDK failure goes to the view's error callback instead.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDeviceConditionDPListView;
import com.android.hzjziot.viewmodel.vm.i.IDeviceConditionDPListViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.List;

public class DeviceConditionDPListViewModel extends BaseViewModel<IDeviceConditionDPListView> implements IDeviceConditionDPListViewModel {

    public DeviceConditionDPListViewModel(IDeviceConditionDPListView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pages, boolean isLoadMore) {
         // The device ID is read from the view on each call. Because pages and isLoadMore are not
         // used, every call fetches the whole list and reports it with false as the second
         // argument.
         TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(view.getDeviceID(), new ITuyaResultCallback<List<TaskListBean>>() {
             @Override
             public void onSuccess(List<TaskListBean> bean) {
                 // The full response is logged as formatted JSON before it is shown.
                 Logger.json(new Gson().toJson(bean));
                 view.onNetResponseSuccess(bean, false);
             }

             @Override
             public void onError(String errorCode, String errorMessage) {
                 // The SDK error code is dropped; the view receives the message with the fixed
                 // status 400.
                 view.onResponseError(errorMessage,400,false);
             }
         });
    }

}
