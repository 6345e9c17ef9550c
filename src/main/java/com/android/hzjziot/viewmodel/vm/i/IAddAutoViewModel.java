package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.List;

/**
 * @Desc 添加场景
 */
public interface IAddAutoViewModel extends IBaseViewModel {

    /**
     * 创建 场景
     *
     * @param title      标题
     * @param conditions 条件
     * @param actions    动作
     */
    void creatScene(String title, List<SceneCondition> conditions,
                    List<SceneTask> actions, int matchType,
                    PreCondition precondition);

    /**
     * Edits an existing scene as a whole bean, unlike creatScene which takes its parts separately.
     */
    void editScene(SceneBean mScene);

    /**
     * 获得场景详情
     *
     * @param sceneId 场景id
     */
    void getSceneDatail(String sceneId);
}
