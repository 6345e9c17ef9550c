/*
 * Loads every scene condition type for the current home and passes the list to the view. Like the
 * other list screens, it first reads "HOMEID" from SpUtils and routes to the create-home screen
 * when that id is 0.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IWeatherChangeActivityView;
import com.android.hzjziot.viewmodel.vm.i.IWeatherChangeActivityViewModel;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.List;

public class WeatherChangeActivityViewModel extends BaseViewModel<IWeatherChangeActivityView> implements IWeatherChangeActivityViewModel {
    public WeatherChangeActivityViewModel(IWeatherChangeActivityView view) {
        super(view);
    }

    @Override
    public void requestNetData(int page, boolean isLoad) {


        // When the id is 0, the user sees a toast and is sent to "/CreateHome/aty". The view gets
        // no callback on this path.
        long homeId = (long) SpUtils.get(view.context(), "HOMEID", 0L);
        if (homeId == 0) {
            //请先创建一个分组
            ToastUtils.show("请先创建一个分组");
            ARouter.getInstance().build("/CreateHome/aty").navigation();
            return;
        }
        // The boolean is passed as false. The result is logged as JSON and then given to the view
        // unchanged, with isLoad false.
        TuyaHomeSdk.getSceneManagerInstance().getConditionListAll(homeId, false, new ITuyaResultCallback<List<ConditionListBean>>() {
            @Override
            public void onSuccess(List<ConditionListBean> result) {

                Log.e("rrr", new Gson().toJson(result));

                view.onNetResponseSuccess(result, false);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

                // Errors go to the view as the message with the fixed code 400; errorCode is
                // dropped.
                view.onResponseError(errorMessage, 400, false);
            }
        });
    }
}
