package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 设备条件列表
 */
public interface IDeviceConditionDPListViewModel extends IKQListViewModel {
}
