/*
 * Loads the current home's scenes and keeps only those that have conditions, switches a scene on
 * or off, and deletes a scene after the user confirms. requestNetData reads the home id from
 * SpUtils and sends the filtered list to the view through onNetResponseSuccess. changeSwitchState
 * and deletAuto report back through switchChange and deleteAuto with the list position the caller
 * passed in, so the view can update that row. Deletion takes two steps: deteleSmartAuto only shows
 * the dialog, and only its positive button calls deletAuto.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.ISmartAutoView;
import com.android.hzjziot.viewmodel.vm.i.ISmartAutoViewModel;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SmartAutoViewModel extends BaseViewModel<ISmartAutoView> implements ISmartAutoViewModel {

    public SmartAutoViewModel(ISmartAutoView view) {
        super(view);
    }

    @Override
    public void requestNetData(int page, boolean isLoad) {


        // The home id defaults to 0L when nothing is stored under "HOMEID". The cast assumes the
        // stored value is a Long.
        long homeId = (long) SpUtils.get(view.context(), "HOMEID", 0L);
        // When no home is stored, the view still gets onNetResponseSuccess with a null list, so it
        // can end its loading state instead of waiting for a callback that will never come.
        if (homeId == 0) {

            ToastUtils.show("请先创建一个分组");
            view.onNetResponseSuccess(null, isLoad);
            return;
        }

        TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> result) {

                // 只保留带条件的场景（自动化）
                List<SceneBean> smarkAuto = new ArrayList();
                // A scene counts only when getConditions() is non-null. For example, if three
                // scenes arrive and one has null conditions, two are passed on. A non-null but
                // empty condition list still counts.
                for (SceneBean sceneBean : result) {

                    if (sceneBean.getConditions() != null) {
                        smarkAuto.add(sceneBean);
                    }
                }

                Log.e("eee", new Gson().toJson(result));
                // The view always receives false here, whatever isLoad was.
                view.onNetResponseSuccess(smarkAuto, false);

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

                // Only the error message reaches the view, paired with the fixed code 400 and
                // false; errorCode is dropped.
                view.onResponseError(errorMessage, 400, false);
            }
        });
    }

    @Override
    public void changeSwitchState(final int position, String id, final boolean isCheck) {
        // isCheck chooses between enableScene and disableScene. The view hears of the change only
        // on success, so a failed call leaves the switch state to the view and shows the error as
        // a toast.
        if (isCheck) {

            TuyaHomeSdk.newSceneInstance(id).enableScene(id, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    ToastUtils.show(error);
                }

                @Override
                public void onSuccess() {
                    Log.e("eee", "enable Scene Success");
                    // position and isCheck are captured as final so the callback reports the row
                    // and state that were requested.
                    view.switchChange(position, isCheck);
                }
            });
        } else {
            TuyaHomeSdk.newSceneInstance(id).disableScene(id, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    ToastUtils.show(error);
                }

                @Override
                public void onSuccess() {
                    Log.e("eee", "disable Scene Success");
                    view.switchChange(position, isCheck);

                }
            });
        }
    }

    @Override
    public void deteleSmartAuto(int mPosition, String sceneId) {


        // The dialog is built on the view's context. The negative button has an empty listener, so
        // it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.context());
        builder.setTitle("提示"); //设置标题
        builder.setMessage("确定删除该自动化设置么？"); //设置内容
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//设置确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {

                deletAuto(mPosition, sceneId);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Sends the delete request for sceneId. On success the view removes the row at mPosition; on
     * failure only a toast is shown and the list is left unchanged.
     */
    private void deletAuto(int mPosition, String sceneId) {

        TuyaHomeSdk.newSceneInstance(sceneId).deleteScene(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess() {
                view.deleteAuto(mPosition);
            }
        });
    }
}
