/*
 * List view model contract whose two methods each take a SceneBean; deletScene also takes the
 * item's list position.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

/**
 * @Desc 一键场景
 */
public interface IOneKeyViewModel extends IKQListViewModel {
    void sendScene(SceneBean mScene);

    void deletScene(SceneBean bean, int position);
}
