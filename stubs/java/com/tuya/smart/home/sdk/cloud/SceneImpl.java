// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.api.ITuyaHomeScene;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public final class SceneImpl implements ITuyaHomeScene {
    private final String sceneId;

    public SceneImpl(String sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public void modifyScene(SceneBean sceneBean, ITuyaResultCallback<SceneBean> cb) {
        Reply.result(cb, () -> Cloud.get().modifyScene(sceneId, sceneBean));
    }

    @Override
    public void enableScene(String id, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().enableScene(id, true));
    }

    @Override
    public void disableScene(String id, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().enableScene(id, false));
    }

    @Override
    public void deleteScene(IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().deleteScene(sceneId));
    }

    @Override
    public void executeScene(IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().executeScene(sceneId));
    }
}
