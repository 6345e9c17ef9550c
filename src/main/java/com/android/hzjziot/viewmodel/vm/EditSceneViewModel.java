/*
 * Saves an edited scene through the Tuya home SDK and reports the outcome to its view
 * asynchronously.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.EditSceneActitvty;
import com.android.hzjziot.view.IEditSceneView;
import com.android.hzjziot.viewmodel.vm.i.IEditSceneViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

public class EditSceneViewModel extends BaseViewModel<IEditSceneView> implements IEditSceneViewModel {

    public EditSceneViewModel(IEditSceneView view) {
        super(view);
    }

    @Override
    public void editScene(SceneBean sceneBean) {

        String id = sceneBean.getId();
        Log.e("ttt",id);

        // The bean's own id selects which scene instance is modified, and the callback runs later,
        // once the SDK answers.
        TuyaHomeSdk.newSceneInstance(id).modifyScene(sceneBean, new ITuyaResultCallback<SceneBean>() {

            @Override
            public void onSuccess(SceneBean result) {
                Log.d("aaa", "Modify Scene Success");
                // On success the editing screen is closed first, and then a local broadcast with
                // this action tells registered receivers that the edit is done.
                BaseApplication.Companion.finishActivity(EditSceneActitvty.class);
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.editAUTO"));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // On failure the editing screen stays open and the view only shows the SDK's
                // message.
                view.showSnackErrorMessage(errorMessage);
            }
        });

    }

}
