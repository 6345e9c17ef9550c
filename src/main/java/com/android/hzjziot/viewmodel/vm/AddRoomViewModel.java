/*
 * Adds a named room to a home and reports the result to other screens. The home id comes from the
 * view and falls back to the stored "HOMEID" preference. On success the new RoomBean is sent as
 * JSON in a com.android.user.addRoom local broadcast and AddRoomActitvty is closed; on failure a
 * toast shows the SDK error.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.AddRoomActitvty;
import com.android.hzjziot.view.IAddRoomView;
import com.android.hzjziot.viewmodel.vm.i.IAddRoomViewModel;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;

public class AddRoomViewModel extends BaseViewModel<IAddRoomView> implements IAddRoomViewModel {
    public AddRoomViewModel(IAddRoomView view) {
        super(view);
    }

    @Override
    public void addRoom(String name) {
        long homeId = view.getHomeID();
        // Only a 0 from the view triggers the fallback: a view id of 456 is used as is, while a
        // view id of 0 with 123 stored gives 123.
        homeId = homeId == 0 ? (Long) SpUtils.get(view.context(), "HOMEID", 0L) : homeId;
        TuyaHomeSdk.newHomeInstance(homeId).addRoom(name, new ITuyaRoomResultCallback() {
            @Override
            public void onSuccess(RoomBean bean) {
                Intent intent = new Intent("com.android.user.addRoom");
                // The room goes out as a Gson JSON string under the "bean" extra, so receivers
                // have to parse that string back into a RoomBean.
                intent.putExtra("bean", new Gson().toJson(bean));
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(intent);
                BaseApplication.Companion.finishActivity(AddRoomActitvty.class);
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }
        });


    }
}
