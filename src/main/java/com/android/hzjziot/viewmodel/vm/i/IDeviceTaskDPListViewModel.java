package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 设备动作列表
 */
public interface IDeviceTaskDPListViewModel extends IKQListViewModel {
}
