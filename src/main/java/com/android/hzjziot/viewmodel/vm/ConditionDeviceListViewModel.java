/*
 * Loads the devices that can act as scene conditions in the home stored under the "HOMEID"
 * preference and passes them to the view as a first load. A stored 0 sends the user to
 * /CreateHome/aty instead. The static helper i writes long messages to the error log in chunks.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IConditionDeviceListView;
import com.android.hzjziot.viewmodel.vm.i.IConditionDeviceListViewModel;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class ConditionDeviceListViewModel extends BaseViewModel<IConditionDeviceListView> implements IConditionDeviceListViewModel {
    public ConditionDeviceListViewModel(IConditionDeviceListView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pages, boolean isLoadMore) {
        long homeId = (Long) SpUtils.get(view.context(), "HOMEID", 0L);
        if (homeId == 0) {
            ToastUtils.show("请先创建一个分组");
            ARouter.getInstance().build("/CreateHome/aty").navigation();
            return;
        }
        TuyaHomeSdk.getSceneManagerInstance().getConditionDevList(homeId, new ITuyaResultCallback<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> deviceBeans) {
                // The whole device list is logged as JSON through i, because it can be longer than
                // one log entry holds.
                i("eee",new Gson().toJson(deviceBeans));
                view.onNetResponseSuccess(deviceBeans, false);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                view.onResponseError(errorMessage, 400, false);
            }
        });
    }

    public static void i(String tag, String msg) {
        // Each chunk holds 2001 minus the tag length in characters: with tag "eee" that is 1998,
        // so a 5000-character message is written as 1998, 1998 and 1004 characters. The tag must
        // be shorter than 2001 characters so that end stays positive.
        int end = 2001 - tag.length();
        //过长的日志分段输出
        while (msg.length() > end) {
            Log.e(tag, msg.substring(0, end));
            msg = msg.substring(end);
        }
        // The remainder is always written, so an empty message still produces one log line.
        Log.e(tag, msg);
    }
}
