/*
 * Fetches the current home's devices that scene tasks can target and hands the list to the view.
 * The home id comes from SpUtils under "HOMEID". When it is 0, the user is sent to the create-home
 * screen instead of making a request.
 */
package com.android.hzjziot.viewmodel.vm;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.ITaskDeviceListView;
import com.android.hzjziot.viewmodel.vm.i.ITaskDeviceListViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class TaskDeviceListViewModel extends BaseViewModel<ITaskDeviceListView> implements ITaskDeviceListViewModel {


    public TaskDeviceListViewModel(ITaskDeviceListView view) {
        super(view);
    }

    @Override
    public void requestNetData(int page, boolean isLoad) {
        // On a missing home id (0), a toast asks the user to create a group and ARouter opens
        // "/CreateHome/aty". On this path the view receives no callback at all.
        long homeId = (long) SpUtils.get(view.context(), "HOMEID", 0L);
        if (homeId == 0) {
            //请先创建一个分组
            ToastUtils.show("请先创建一个分组");
            ARouter.getInstance().build("/CreateHome/aty").navigation();
            return;
        }

        TuyaHomeSdk.getSceneManagerInstance().getTaskDevList(homeId, new ITuyaResultCallback<List<DeviceBean>>() {


            @Override
            public void onSuccess(List<DeviceBean> deviceBeans) {


                // The SDK list goes to the view unchanged, with isLoad false.
                view.onNetResponseSuccess(deviceBeans, false);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {


                // Failures reach the view as the message with the fixed code 400; errorCode is not
                // passed on.
                view.onResponseError(errorMessage, 400, false);
            }
        });
    }
}
