// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public final class SceneManagerImpl implements ITuyaHomeSceneManager {
    @Override
    public void createScene(long homeId, String name, boolean stickyOnTop, String background, List<SceneCondition> conditions,
                            List<SceneTask> tasks, List<PreCondition> preConditions, int matchType, ITuyaResultCallback<SceneBean> cb) {
        Reply.result(cb, () -> Cloud.get().createScene(homeId, name, stickyOnTop, background, conditions, tasks, preConditions, matchType));
    }

    @Override
    public void getSceneDetail(long homeId, String sceneId, ITuyaResultCallback<SceneBean> cb) {
        Reply.result(cb, () -> Cloud.get().sceneDetail(homeId, sceneId));
    }

    @Override
    public void getSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> cb) {
        Reply.result(cb, () -> Cloud.get().sceneList(homeId));
    }

    @Override
    public void getCityListByCountryCode(String countryCode, ITuyaResultCallback<List<PlaceFacadeBean>> cb) {
        Reply.result(cb, () -> Cloud.get().cities(countryCode));
    }

    @Override
    public void getConditionDevList(long homeId, ITuyaResultCallback<List<DeviceBean>> cb) {
        Reply.result(cb, () -> Cloud.get().sceneDevices(homeId, true));
    }

    @Override
    public void getTaskDevList(long homeId, ITuyaResultCallback<List<DeviceBean>> cb) {
        Reply.result(cb, () -> Cloud.get().sceneDevices(homeId, false));
    }

    @Override
    public void getDeviceConditionOperationList(String devId, ITuyaResultCallback<List<TaskListBean>> cb) {
        Reply.result(cb, () -> Cloud.get().operations(devId, true));
    }

    @Override
    public void getDeviceTaskOperationList(String devId, ITuyaResultCallback<List<TaskListBean>> cb) {
        Reply.result(cb, () -> Cloud.get().operations(devId, false));
    }

    @Override
    public void getConditionListAll(long homeId, boolean showFahrenheit, ITuyaResultCallback<List<ConditionListBean>> cb) {
        Reply.result(cb, () -> Cloud.get().weatherConditions(homeId, showFahrenheit));
    }
}
