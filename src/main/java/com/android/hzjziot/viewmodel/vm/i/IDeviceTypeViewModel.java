package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc device 类型列表ViewModel接口
 */
public interface IDeviceTypeViewModel extends IKQListViewModel {
}
