/*
 * View contract receiving Tuya TaskListBean items; the wildcard also accepts lists of any
 * subclass.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.List;

public interface IDeviceConDPValueView extends IBaseView{
    void returnTaskList(List<? extends TaskListBean> taskList);
}
