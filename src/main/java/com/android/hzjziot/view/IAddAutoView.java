/*
 * View contract that hands a Tuya SceneBean back through returnScene.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

public interface IAddAutoView extends IBaseView{
    void returnScene(SceneBean bean);
}
