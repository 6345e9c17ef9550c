/*
 * Reads and writes the account's push-notification switch. getSitchState fetches the current
 * status and hands the bean to the view, and changeState sends a new on/off value. Both methods
 * report failures as a snackbar error message.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IMessageSetView;
import com.android.hzjziot.viewmodel.vm.i.IMessageSetViewModel;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.push.PushStatusBean;

public class MessageSetViewModel extends BaseViewModel<IMessageSetView> implements IMessageSetViewModel {


    public MessageSetViewModel(IMessageSetView view) {
        super(view);
    }

    @Override
    public void getSitchState() {
        TuyaHomeSdk.getPushInstance().getPushStatus(new ITuyaResultCallback<PushStatusBean>(){

            @Override
            public void onSuccess(PushStatusBean pushStatusBean) {
                Log.e("rrr",new Gson().toJson(pushStatusBean));
                // The whole PushStatusBean is logged as JSON and passed to the view, which reads
                // the switch state from it.
                view.getPushSwitch(pushStatusBean);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                view.showSnackErrorMessage(errorMessage);
            }
        });
    }

    @Override
    public void changeState(boolean state) {
        // Nothing is sent back to the view on success. On failure only the error text is shown, so
        // any switch the view has already toggled keeps its position unless the view resets it.
        TuyaHomeSdk.getPushInstance().setPushStatus(state, new ITuyaDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }
            @Override
            public void onError(String code, String error) {
                view.showSnackErrorMessage(error);
            }
        });
    }
}
