package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 自动化相关
 */
public interface ISmartAutoViewModel extends IKQListViewModel {
    /**
     * 改变场景状态
     *
     * @param position 角标
     * @param sceneId  场景id
     * @param status   状态
     */
    void changeSwitchState(int position, String sceneId, boolean status);

    /**
     * 删除场景
     *
     * @param position 角标
     * @param sceneId  场景id
     */
    void deteleSmartAuto(int position, String sceneId);
}
