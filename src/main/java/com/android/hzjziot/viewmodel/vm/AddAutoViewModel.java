/*
 * Creates, loads and edits automation scenes through the Tuya home SDK's scene manager. creatScene
 * and getSceneDatail both read the current home id from the "HOMEID" preference, and a stored 0
 * stops the call. creatScene checks the task list before it sends the request. A successful create
 * goes to createSuccenful, which either asks the user to enable the scene through openScene or
 * broadcasts com.android.user.addAUTO and closes AddAutoActitvty. editScene saves the whole bean
 * and broadcasts com.android.user.editAUTO; errors reach the user as snack messages or toasts.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.utils.StringUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.AddAutoActitvty;
import com.android.hzjziot.view.IAddAutoView;
import com.android.hzjziot.viewmodel.vm.i.IAddAutoViewModel;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class AddAutoViewModel extends BaseViewModel<IAddAutoView> implements IAddAutoViewModel {
    public AddAutoViewModel(IAddAutoView v) {
        super(v);
    }

    @Override
    public void creatScene(String name, List<SceneCondition> condlist, List<SceneTask> taskList, int matchType, PreCondition preCondition) {
        // The preference is read as an Object and cast to Long, with 0L as the default when
        // nothing is stored, so 0 means no home has been chosen yet.
        long homeId = (Long) SpUtils.get(view.context(), "HOMEID", 0L);
        if (homeId == 0) {
            ToastUtils.show("请先创建一个分组");
            ARouter.getInstance().build("/CreateHome/aty").navigation();
            return;
        }
        Log.e("aaaa", new Gson().toJson(condlist));
        // An empty or null task list is rejected before any SDK call, so an automation always has
        // at least one action.
        if (taskList == null || taskList.size() == 0) {
            view.showSnackWarningMessage("请添加至少一个执行动作～");
            return;
        } else {
            //没有条件时，推送消息任务不能作为唯一任务
            if ((condlist == null || condlist.size() == 0) && taskList != null && taskList.size() == 1)
                if (StringUtils.equalsIgnoreCase("appPushTrigger", taskList.get(0).getActionExecutor())) {
                    // Reached only when condlist is null or empty and there is exactly one task
                    // whose executor matches appPushTrigger, ignoring case; one condition or a
                    // second task lets the same push task through.
                    view.showSnackWarningMessage("推送消息任务不可作为唯一任务～");
                    return;
                }
        }
        // The SDK takes a list of preconditions, so a null preCondition becomes an empty list
        // rather than a list holding null.
        List<PreCondition> pres = new ArrayList<>();
        if (preCondition != null)
            pres.add(preCondition);
        Log.e("aaaa", new Gson().toJson(pres));
        // The scene is created with a fixed cover image and the caller's matchType.
        TuyaHomeSdk.getSceneManagerInstance().createScene(homeId, name, false, "https://images.tuyacn.com/smart/rule/cover/starry.png", condlist, taskList, pres, matchType, new ITuyaResultCallback<SceneBean>() {
            @Override
            public void onSuccess(SceneBean sceneBean) {
                Log.e("eee", "createScene Success~~" + new Gson().toJson(sceneBean));
                // The returned bean, not the input arguments, decides the next step, because
                // createSuccenful reads its enabled flag and id.
                createSuccenful(sceneBean);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // On failure the page stays open with the SDK's message, so the user can correct
                // the input and retry.
                view.showSnackErrorMessage(errorMessage);
            }
        });

    }

    /**
     * 获取场景详情
     */
    @Override
    public void getSceneDatail(String sceneId) {
        long homeId = (Long) SpUtils.get(view.context(), "HOMEID", 0L);
        if (homeId == 0) {
            ToastUtils.show("请先创建一个家庭");
            ARouter.getInstance().build("/CreateHome/aty").navigation();
            return;
        }
        // A failed request shows its message.
        TuyaHomeSdk.getSceneManagerInstance().getSceneDetail(homeId, sceneId, new ITuyaResultCallback<SceneBean>() {
            @Override
            public void onSuccess(SceneBean bean) {
                Logger.json(new Gson().toJson(bean));

                // Only a successful fetch reaches the view, and the bean is passed through
                // unchanged.
                view.returnScene(bean);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }

    /**
     * 编辑场景
     */
    @Override
    public void editScene(SceneBean bean) {
        // The scene instance is chosen by the bean's own id, and modifyScene sends the full bean,
        // so every field the caller leaves in it is saved.
        TuyaHomeSdk.newSceneInstance(bean.getId()).modifyScene(bean, new ITuyaResultCallback<SceneBean>() {
            @Override
            public void onSuccess(SceneBean s) {
                Log.d("aaa", "Modify Scene Success");
                // The editor closes only after the SDK confirms the change; the broadcast then
                // tells local receivers that an automation was edited.
                BaseApplication.Companion.finishActivity(AddAutoActitvty.class);
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.editAUTO"));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }

    /**
     * 自动化创建成功：未开启时询问是否开启，已开启时通知列表并关闭页面
     */
    private void createSuccenful(SceneBean sceneBean) {
        if (!sceneBean.isEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.context());
            builder.setTitle("提示");
            builder.setMessage("自动化创建成功是否开启？");
            builder.setPositiveButton("开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Enabling happens only on the positive button; openScene then handles closing
                    // the page and broadcasting.
                    openScene(sceneBean.getId());
                }
            });
            builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The negative button only closes the page, and no addAUTO broadcast is sent
                    // on this path.
                    BaseApplication.Companion.finishActivity(AddAutoActitvty.class);
                }
            });
            builder.show();
        } else {

            // Scenes that come back already enabled skip the dialog, announce the new automation
            // and close the page.
            LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.addAUTO"));
            BaseApplication.Companion.finishActivity(AddAutoActitvty.class);
        }
    }

    /**
     * 开启场景
     */
    private void openScene(String sceneId) {
        // The same id selects the scene instance and is passed to enableScene; a failure only
        // shows a toast and leaves the page open.
        TuyaHomeSdk.newSceneInstance(sceneId).enableScene(sceneId, new IResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.show("自动化已经启动");
                BaseApplication.Companion.finishActivity(AddAutoActitvty.class);
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.addAUTO"));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }
}
