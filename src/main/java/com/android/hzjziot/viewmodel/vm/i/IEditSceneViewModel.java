/*
 * Contract for a view model that saves changes to a scene described by a bean.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

public interface IEditSceneViewModel extends IBaseViewModel {
    void editScene(SceneBean sceneBean);

}
