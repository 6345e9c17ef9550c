package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 条件 设备列表
 */
public interface IConditionDeviceListViewModel extends IKQListViewModel {
}
